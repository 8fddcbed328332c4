/*
 * Availability for a date and party size; absent timezone, party_too_large or slots decode as UTC,
 * false and an empty list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservationAvailabilityResponse(
    val date: String,
    val timezone: String = "UTC",
    @SerialName("party_size") val partySize: Int,
    @SerialName("party_too_large") val partyTooLarge: Boolean = false,
    val slots: List<ReservationSlot> = emptyList()
)
