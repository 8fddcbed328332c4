/*
 * Serializable body carrying the destination table's id under the JSON key table_id.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoveTicketRequest(
    @SerialName("table_id") val tableId: String
)
