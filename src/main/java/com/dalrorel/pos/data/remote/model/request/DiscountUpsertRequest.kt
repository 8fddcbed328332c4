/*
 * Serializable request body holding a discount's settings and its store, product and category
 * links.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Constructor defaults give an active, order-level discount for all items, neither restricted nor
 * auto-applied.
 */
@Serializable
data class DiscountUpsertRequest(
    val name: String,
    val discountType: String,
    val value: Double? = null,
    val appliesTo: String = "ORDER",
    val restrictedAccess: Boolean = false,
    val availableForAllItems: Boolean = true,
    val autoApply: Boolean = false,
    val active: Boolean = true,
    val storeIds: List<String> = emptyList(),
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList(),
)
