/*
 * Result of moving a restaurant ticket between tables, read from snake_case JSON keys.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoveRestaurantTicketResponse(
    @SerialName("ticket_id") val ticketId: String,
    @SerialName("from_table_id") val fromTableId: String,
    @SerialName("to_table_id") val toTableId: String,
    @SerialName("table_name") val tableName: String,
    val moved: Boolean = true,
)
