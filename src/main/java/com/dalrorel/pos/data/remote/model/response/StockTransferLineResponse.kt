package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Line item in a stock transfer response.
 * quantity and originRemaining are String (decimal).
 */
@Serializable
data class StockTransferLineResponse(
    val productId: String,
    val name: String,
    val sku: String? = null,
    val quantity: String,
    val originRemaining: String
)
