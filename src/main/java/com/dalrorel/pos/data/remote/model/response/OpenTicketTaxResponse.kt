/*
 * One tax applied to an open ticket or receipt, as the receipt and line-item responses list it:
 * the same fields the receipt request sends (SalesReceiptTaxRequest), each optional.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenTicketTaxResponse(
    val type: String? = null,
    val name: String? = null,
    val rate: Double = 0.0,
    @SerialName("money_amount") val moneyAmount: Double = 0.0,
)
