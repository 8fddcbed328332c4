/*
 * Holds one discount record decoded by kotlinx.serialization, with defaults filling fields the
 * payload omits.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id, name and discountType are required, so a payload with just those decodes as an active,
 * non-auto-applied ORDER discount for all items, with no value or dates.
 */
@Serializable
data class DiscountResponse(
    val id: String,
    val name: String,
    val discountType: String,
    val imageUrl: String? = null,
    val value: Double? = null,
    val appliesTo: String = "ORDER",
    val availableForAllItems: Boolean = true,
    val autoApply: Boolean = false,
    val active: Boolean = true,
    val startAt: String? = null,
    val endAt: String? = null,
    val storeIds: List<String> = emptyList(),
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList()
)
