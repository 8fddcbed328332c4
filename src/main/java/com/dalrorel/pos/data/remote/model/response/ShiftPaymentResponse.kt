package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-payment-type line.
 */
@Serializable
data class ShiftPaymentResponse(
    @SerialName("payment_type_id")   val paymentTypeId: String,
    @SerialName("payment_type_name") val paymentTypeName: String? = null,
    @SerialName("money_amount")      val moneyAmount: Double,
    @SerialName("transaction_count") val transactionCount: Int = 0
)
