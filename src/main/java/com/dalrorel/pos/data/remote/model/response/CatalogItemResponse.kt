/*
 * Holds one catalog item as decoded from a remote JSON response, with nested lists of tax rates,
 * options, variants and per-store entries decoded into their own response types.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id and name have no default, so kotlinx.serialization fails if either key is missing; every
 * other key may be absent and takes its default. For example, an item sent without price, sellBy
 * or active decodes as price 0.0, sellBy "EACH" and active true.
 */
@Serializable
data class CatalogItemResponse(
    val id: String,
    val storeId: String? = null,
    val storeIds: List<String> = emptyList(),
    val categoryId: String? = null,
    val categoryName: String? = null,
    val liquidationBatchNumber: String? = null,
    val liquidationBatchName: String? = null,
    val categoryColor: String? = null,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
    val imageUrl: String? = null,
    val posColor: String? = null,
    val posShape: String? = null,
    val price: Double = 0.0,
    val variablePrice: Boolean = false,
    val originalPrice: Double? = null,
    val discountPercentage: Double? = null,
    val cost: Double? = null,
    val wholesalePrice: Double? = null,
    val sellBy: String = "EACH",
    val measureUnit: String? = null,
    val isComposite: Boolean = false,
    val trackStock: Boolean = false,
    val stockQuantity: Double = 0.0,
    val lowStockThreshold: Double? = null,
    val batchPrice: Double? = null,
    val batchLabel: String? = null,
    val taxRates: List<CatalogTaxRateResponse> = emptyList(),
    val options: List<CatalogItemOptionResponse> = emptyList(),
    val variants: List<CatalogItemVariantResponse> = emptyList(),
    val modifierIds: List<String> = emptyList(),
    val active: Boolean = true,
    val createdAt: String? = null,
    val stores: List<CatalogItemStoreResponse> = emptyList()
)
