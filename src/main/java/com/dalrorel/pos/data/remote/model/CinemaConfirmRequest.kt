/*
 * Pairs a receipt number with its list of ticket assignments for serialization.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaConfirmRequest(
    val receiptNumber: String,
    val ticketAssignments: List<CinemaTicketAssignment>,
)
