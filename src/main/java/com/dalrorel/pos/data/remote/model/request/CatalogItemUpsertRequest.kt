/*
 * Serializable request body holding a catalog item's fields, with nested option, variant and
 * store-pricing lists; only name and taxRateIds have no default and must always be supplied.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CatalogItemUpsertRequest(
    val storeId: String? = null,
    @EncodeDefault val categoryId: String? = null,
    val name: String,
    @EncodeDefault val sku: String? = null,
    @EncodeDefault val barcode: String? = null,
    val price: Double? = null,
    @EncodeDefault val variablePrice: Boolean = false,
    @EncodeDefault val originalPrice: Double? = null,
    @EncodeDefault val discountPercentage: Double? = null,
    @EncodeDefault val cost: Double? = null,
    @EncodeDefault val wholesalePrice: Double? = null,
    @EncodeDefault val sellBy: String = "EACH",
    @EncodeDefault val measureUnit: String? = null,
    @EncodeDefault val trackStock: Boolean = false,
    @EncodeDefault val lowStockThreshold: Double? = null,
    @EncodeDefault val initialStock: Double? = null,
    val taxRateIds: List<String>,
    @EncodeDefault val options: List<CatalogItemOptionRequest> = emptyList(),
    @EncodeDefault val variants: List<CatalogItemVariantRequest> = emptyList(),
    @EncodeDefault val modifierIds: List<String> = emptyList(),
    @EncodeDefault val active: Boolean = true,
    @EncodeDefault val imageUrl: String? = null,
    @EncodeDefault val posColor: String? = null,
    @EncodeDefault val posShape: String? = null,
    val storePricing: List<CatalogItemStorePricingRequest>? = null,
)
