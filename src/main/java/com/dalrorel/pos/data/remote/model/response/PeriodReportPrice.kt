/*
 * Holds a price as amount, currency and interval, decoded by kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults given below.
 */
@Serializable
data class PeriodReportPrice(
    val amount: Double = 5.0,
    val currency: String = "USD",
    val interval: String = "month",
)
