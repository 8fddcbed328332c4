/*
 * Serializable access state for an advanced period report; missing keys decode as locked, zero
 * trial days and a default price.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PeriodReportAdvanced(
    val unlocked: Boolean = false,
    val status: String = "LOCKED",
    val trialDaysLeft: Int = 0,
    val price: PeriodReportPrice = PeriodReportPrice()
)
