/*
 * Serializable product and quantity pair, with the quantity carried as a string rather than a
 * number.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationMoveQuantity(
    val productId: String,
    val quantity: String,
)
