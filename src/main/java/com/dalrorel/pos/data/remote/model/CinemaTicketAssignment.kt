/*
 * Serializable pairing that assigns one ticket type to one screening seat by id.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaTicketAssignment(
    val screeningSeatId: String,
    val ticketTypeId: String,
)
