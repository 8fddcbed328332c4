/*
 * Serializable cinema hold mapped from snake_case JSON keys; absent session_id and seatIds decode
 * as null and an empty list.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CinemaHold(
    val id: String, @SerialName("showtime_id") val showtimeId: String,
    @SerialName("session_id") val sessionId: String? = null, val status: String,
    @SerialName("expires_at") val expiresAt: String, val seatIds: List<String> = emptyList()
)
