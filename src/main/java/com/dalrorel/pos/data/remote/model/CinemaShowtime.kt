/*
 * Holds one cinema showtime decoded from serialized data, with the start, end and sale-cutoff
 * times kept as unparsed strings.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input, and decoding then gives null, version 1, no
 * ticket types and zero available seats.
 */
@Serializable
data class CinemaShowtime(
    val id: String,
    val movieId: String,
    val movieTitle: String,
    val artworkRef: String? = null,
    val auditoriumId: String,
    val auditoriumName: String,
    val startsAt: String,
    val endsAt: String,
    val saleCutoffAt: String,
    val format: String? = null,
    val languageLabel: String? = null,
    val status: String,
    val version: Int = 1,
    val ticketTypes: List<CinemaTicketType> = emptyList(),
    val availableSeats: Int = 0,
)
