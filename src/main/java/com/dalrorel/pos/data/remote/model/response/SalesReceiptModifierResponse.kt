/*
 * Holds one sales receipt modifier decoded with kotlinx.serialization; every field defaults to
 * null, so missing JSON keys still decode.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SalesReceiptModifierResponse(
    @SerialName("option_name") val optionName: String? = null,
    val name: String? = null,
    @SerialName("money_amount") val moneyAmount: Double? = null,
    val price: Double? = null,
)
