package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * One line of a report's per-tax breakdown: a named tax with its optional rate,
 * whether it is included in prices, and its amount.
 */
@Serializable
data class PeriodReportTax(
    val name: String = "",
    val rate: Double? = null,
    val included: Boolean = false,
    val amount: Double = 0.0,
)
