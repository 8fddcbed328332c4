/*
 * Carries one surcharge entry of a receipt decoded from JSON.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to these defaults, and moneyAmount is read from the key money_amount.
 */
@Serializable
data class ReceiptSurchargeResponse(
    val id: String? = null,
    val name: String = "Surcharge",
    val type: String? = null,
    val value: Double = 0.0,
    @SerialName("money_amount")
    val moneyAmount: Double = 0.0
)
