/*
 * Decodes a ticket page; missing tickets become an empty list, and a missing cursor becomes null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningTicketsResponse(
    val tickets: List<DryCleaningTicketResponse> = emptyList(),
    val nextCursor: String? = null,
)
