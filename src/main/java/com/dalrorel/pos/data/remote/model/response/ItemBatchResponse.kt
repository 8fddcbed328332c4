/*
 * Holds one item batch decoded by kotlinx.serialization, identified by its id.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id is required; every other missing field takes its default.
 */
@Serializable
data class ItemBatchResponse(
    val id: String,
    val variantName: String? = null,
    val purchaseOrder: ItemBatchPurchaseOrder? = null,
    val label: String = "",
    val remainingQuantity: Double = 0.0,
    val salePrice: Double? = null,
    val isCurrent: Boolean = false,
)
