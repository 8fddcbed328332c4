/*
 * Serializable body describing one catalog item variant by its option values.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * lowStockThreshold has no default, so every caller must pass it, even as null.
 */
@Serializable
data class CatalogItemVariantRequest(
    val values: List<String>,
    val sku: String? = null,
    val barcode: String? = null,
    val price: Double? = null,
    val cost: Double? = null,
    val stock: Double? = null,
    val isDefault: Boolean = false,
    val lowStockThreshold: Double?
)
