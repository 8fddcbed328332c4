/*
 * Serializable request body for creating a reservation; SerialName gives multiword properties
 * snake_case JSON keys, and the table and special requests may be left null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateReservationRequest(
    @SerialName("store_id")
    val storeId: String,
    @SerialName("start_at")
    val startAt: String,
    @SerialName("party_size")
    val partySize: Int,
    val source: String,
    val guest: ReservationGuest,
    val table: ReservationTableInput? = null,
    @SerialName("special_requests")
    val specialRequests: String? = null,
)
