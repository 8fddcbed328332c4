/*
 * Serializable receipt tax payload; moneyAmount goes out as money_amount, other fields keep their
 * names.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalesReceiptTaxRequest(
    val type: String,
    val name: String,
    val rate: Double,
    @SerialName("money_amount") val moneyAmount: Double,
)
