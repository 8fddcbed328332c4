/*
 * Serializable progress body naming a product; processedDelta is one unless the caller passes
 * another value.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationPrintProgressRequest(
    val productId: String,
    val processedDelta: Int = 1,
)
