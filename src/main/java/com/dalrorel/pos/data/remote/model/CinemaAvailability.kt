/*
 * Serializable availability snapshot for one showtime; a payload without elements decodes to an
 * empty list, while every other field must be present or decoding fails.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaAvailability(
    val showtime: CinemaAvailabilityShowtime,
    val canvas: CinemaCanvas,
    val elements: List<CinemaLayoutElement> = emptyList(),
    val seats: List<CinemaSeat>,
    val serverTime: String,
)
