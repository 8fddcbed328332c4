/*
 * Serializable body naming one line item by id and a fractional-capable refund quantity.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RefundLineItemRequest(
    val id: String,
    val quantity: Double,
)
