/*
 * Decodes an open-ticket category; an absent type becomes STANDARD and an absent
 * allowCustomTickets becomes true.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OpenTicketCategoryResponse(
    val id: String,
    val name: String,
    val type: String = "STANDARD",
    val allowCustomTickets: Boolean = true,
)
