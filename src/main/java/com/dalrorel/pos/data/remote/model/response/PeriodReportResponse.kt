/*
 * Holds one period sales report as decoded data: its range and dates, business and store,
 * currency, a summary, and category, tax and payment breakdowns.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decodes a payload that omits any field,
 * using "today", "USD", empty lists or zero instead; storeName alone may be null.
 */
@Serializable
data class PeriodReportResponse(
    val range: String = "today",
    val label: String = "Today",
    val fromDate: String = "",
    val toDate: String = "",
    val timezone: String = "",
    val businessName: String = "",
    val storeName: String? = null,
    val currency: String = "USD",
    val currencySymbol: String = "$",
    val summary: PeriodReportSummary = PeriodReportSummary(),
    val categories: List<PeriodReportCategory> = emptyList(),
    val unallocatedNetSales: Double = 0.0,
    val taxes: List<PeriodReportTax> = emptyList(),
    val payments: List<PeriodReportPayment> = emptyList(),
    val historyLimited: Boolean = false,
    val advancedReports: PeriodReportAdvanced = PeriodReportAdvanced(),
)
