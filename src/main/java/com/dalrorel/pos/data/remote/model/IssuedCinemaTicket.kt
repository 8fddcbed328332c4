/*
 * Holds one issued cinema ticket, decoded with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Missing optional fields decode as null, and a missing price decodes as zero.
 */
@Serializable
data class IssuedCinemaTicket(
    val id: String,
    val ticketNumber: String,
    val token: String? = null,
    val tokenPreview: String,
    val price: Double = 0.0,
    val status: String,
    val seatLabel: String? = null,
    val ticketType: String? = null,
)
