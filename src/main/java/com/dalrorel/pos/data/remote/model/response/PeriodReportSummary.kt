package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Order-level summary figures for a report period.
 */
@Serializable
data class PeriodReportSummary(
    val orders: Int = 0,
    val grossSales: Double = 0.0,
    val discounts: Double = 0.0,
    val refunds: Double = 0.0,
    val netSales: Double = 0.0,
    val taxCollected: Double = 0.0,
    val totalCollected: Double = 0.0,
    val averageTicket: Double = 0.0,
)
