/*
 * Serializable request body that pairs a product identifier with an integer quantity.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationPrintItemRequest(
    val productId: String,
    val quantity: Int,
)
