/*
 * Serializable model of one dining option with scope, ordering and surcharge settings.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding; the others fall back to their defaults.
 */
@Serializable
data class DiningOptionResponse(
    val id: String,
    val name: String,
    val optionType: String,
    val enabled: Boolean,
    val storeScope: String,
    val storeIds: List<String> = emptyList(),
    val sortOrder: Int = 0,
    val surchargePercentage: Double = 0.0,
    val surchargeType: String = "PERCENTAGE",
    val surchargeValue: Double = 0.0,
)
