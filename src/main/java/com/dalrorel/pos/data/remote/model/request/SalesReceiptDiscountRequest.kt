/*
 * Serializable discount entry for a sales receipt, with moneyAmount sent under the name
 * money_amount.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only percentage and scope are optional, and scope falls back to LINE_ITEM.
 */
@Serializable
data class SalesReceiptDiscountRequest(
    val id: String,
    val name: String,
    val type: String,
    @SerialName("money_amount") val moneyAmount: Double,
    val percentage: Double? = null,
    val scope: String = "LINE_ITEM",
)
