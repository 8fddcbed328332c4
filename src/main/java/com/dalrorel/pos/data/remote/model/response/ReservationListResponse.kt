/*
 * Holds one page of reservations decoded from JSON; absent keys fall back to the declared
 * defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservationListResponse(
    val timezone: String = "UTC",
    val reservations: List<ReservationDto> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
