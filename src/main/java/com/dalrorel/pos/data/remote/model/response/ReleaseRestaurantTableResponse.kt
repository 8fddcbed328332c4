package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Fields are serialized in snake_case, so the @SerialName annotations are
// load-bearing.
@Serializable
data class ReleaseRestaurantTableResponse(
    @SerialName("table_id") val tableId: String,
    @SerialName("ticket_id") val ticketId: String,
    @SerialName("ticket_closed") val ticketClosed: Boolean,
)
