package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Aggregated customer-level sales stats.
 */
@Serializable
data class CustomerSalesStats(
    val lifetimeValue: Double = 0.0,
    val visitCount: Int = 0,
    val lastOrderAt: String? = null
)
