package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Stock transfer item response.
 * stockQuantity and price are String (decimal preserved).
 */
@Serializable
data class StockTransferItemResponse(
    val productId: String,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
    val categoryName: String? = null,
    val price: String? = null,
    val stockQuantity: String = "0.000",
    val destination: StockTransferDestinationResponse? = null
)
