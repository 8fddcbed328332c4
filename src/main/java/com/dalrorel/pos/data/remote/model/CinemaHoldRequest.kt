/*
 * Serializable request to hold screening seats for one showtime at a store; the session, customer
 * genders and override reason fall back to null or empty defaults.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaHoldRequest(
    val storeId: String,
    val showtimeId: String,
    val sessionId: String? = null,
    val screeningSeatIds: List<String>,
    val customerGenders: List<String> = emptyList(),
    val overrideReason: String? = null,
)
