/*
 * Serializable ticket details nested in a scan result; all six fields are required strings,
 * including the start time.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaScanTicket(
    val id: String,
    val ticketNumber: String,
    val movieTitle: String,
    val seatLabel: String,
    val startsAt: String,
    val status: String,
)
