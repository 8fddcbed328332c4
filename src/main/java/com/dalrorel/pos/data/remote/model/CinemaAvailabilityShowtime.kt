/*
 * Showtime summary nested in an availability payload; its times and status stay raw strings and
 * are not parsed here.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaAvailabilityShowtime(
    val id: String,
    val movieTitle: String,
    val auditoriumName: String,
    val startsAt: String,
    val saleCutoffAt: String,
    val status: String,
)
