/*
 * Holds one category's period sales figures, decoded from JSON by kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON decode to zero, an empty name or a null categoryId.
 */
@Serializable
data class PeriodReportCategory(
    val categoryId: String? = null,
    val name: String = "",
    val quantity: Double = 0.0,
    val grossSales: Double = 0.0,
    val discounts: Double = 0.0,
    val refunds: Double = 0.0,
    val taxCollected: Double = 0.0,
    val netSales: Double = 0.0,
)
