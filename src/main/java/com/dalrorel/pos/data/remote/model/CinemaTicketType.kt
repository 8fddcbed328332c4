/*
 * Serializable ticket type with its price; when decoded input omits maxPerOrder, it becomes 12.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaTicketType(
    val ticketTypeId: String,
    val name: String,
    val code: String,
    val price: Double,
    val maxPerOrder: Int = 12,
)
