/*
 * Holds one liquidation product as decoded from a remote response, with its prices and received
 * quantity kept as strings rather than numbers.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Properties with default values may be missing from the input and take those defaults; every
 * other property must be present or decoding fails.
 */
@Serializable
data class LiquidationProductResponse(
    val id: String,
    val liquidationBatchId: String,
    val productName: String,
    val sku: String? = null,
    val categoryId: String,
    val categoryName: String? = null,
    val originalPrice: String? = null,
    val discountPercentage: String? = null,
    val sellingPrice: String,
    val costPrice: String? = null,
    val quantityReceived: String,
    val labelsRequested: Int,
    val taxRateIds: List<String> = emptyList(),
    val reservedBarcode: String,
    val mainProductId: String? = null,
    val version: Int
)
