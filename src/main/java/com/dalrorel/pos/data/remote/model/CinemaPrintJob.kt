/*
 * Groups the ticket details one print job carries, decoded with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Every field is required and has no default, so decoding fails when any key is absent.
 */
@Serializable
data class CinemaPrintJob(
    val id: String,
    val ticketId: String,
    val ticketNumber: String,
    val movieTitle: String,
    val auditoriumName: String,
    val startsAt: String,
    val seatLabel: String,
    val ticketType: String,
    val admissionToken: String,
)
