/*
 * Reservation result with its ticket ID; decoding fails when either key is absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatReservationResponse(
    val reservation: ReservationDto,
    @SerialName("ticket_id") val ticketId: String
)
