/*
 * Holds one payment entry of a period report, with its name, amount and count.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PeriodReportPayment(
    val name: String = "",
    val amount: Double = 0.0,
    val count: Int = 0,
)
