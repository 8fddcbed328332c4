/*
 * Holds one catalog item variant decoded from serialized data, with its pricing, stock, ordering
 * and value list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id and name must be present when decoding; absent fields take their defaults: null, zero
 * stock, not default, sort order zero, no values.
 */
@Serializable
data class CatalogItemVariantResponse(
    val id: String,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
    val price: Double? = null,
    val cost: Double? = null,
    val wholesalePrice: Double? = null,
    val stockQuantity: Double = 0.0,
    val batchPrice: Double? = null,
    val batchLabel: String? = null,
    val isDefault: Boolean = false,
    val sortOrder: Int = 0,
    val values: List<CatalogItemVariantValueResponse> = emptyList(),
    val lowStockThreshold: Double? = null,
)
