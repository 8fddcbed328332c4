/*
 * Checkout result pairing an order id with its ticket; both fields are required.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningCheckoutResponse(
    val orderId: String,
    val ticket: DryCleaningTicketResponse,
)
