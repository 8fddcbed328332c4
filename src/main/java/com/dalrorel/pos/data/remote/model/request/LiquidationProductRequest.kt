/*
 * Holds a liquidation product's name, category, pricing, quantity, label count and tax rate ids as
 * one serializable request, with prices and quantity kept as strings.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be absent and become null or an empty list, while the
 * five fields without defaults must be present.
 */
@Serializable
data class LiquidationProductRequest(
    val productName: String,
    val categoryId: String,
    val originalPrice: String? = null,
    val pricingInput: String,
    val discountPercentage: String? = null,
    val sellingPrice: String? = null,
    val costPrice: String? = null,
    val quantityReceived: String,
    val labelsRequested: Int,
    val taxRateIds: List<String> = emptyList(),
    val expectedVersion: Int? = null,
)
