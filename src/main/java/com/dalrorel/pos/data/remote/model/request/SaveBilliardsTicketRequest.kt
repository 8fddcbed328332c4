/*
 * Serializable payload for saving a billiards ticket; comment is optional and defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SaveBilliardsTicketRequest(
    val name: String,
    val comment: String? = null,
)
