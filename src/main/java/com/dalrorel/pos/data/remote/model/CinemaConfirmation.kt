/*
 * Serializable confirmation linking a hold to its order and issued tickets; receiptNumber and
 * replayed are optional.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaConfirmation(
    val holdId: String, val orderId: String, val receiptNumber: String? = null,
    val tickets: List<IssuedCinemaTicket>, val replayed: Boolean = false
)
