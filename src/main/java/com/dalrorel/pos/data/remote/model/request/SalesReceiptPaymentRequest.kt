package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment entry of a sales receipt request.
 *
 * Required: client_payment_id, money_amount.
 */
@Serializable
data class SalesReceiptPaymentRequest(
    @SerialName("client_payment_id") val clientPaymentId: String,
    @SerialName("donation_type_id")  val donationTypeId: String? = null,
    @SerialName("payment_type_id")   val paymentTypeId: String = "cash",
    val name: String = "Cash",
    val type: String = "CASH",
    @SerialName("money_amount")  val moneyAmount: Double,
    @SerialName("paid_at")       val paidAt: String? = null,
    @SerialName("base_amount")   val baseAmount: Double? = null,
    val provider: String? = null,
    @SerialName("provider_ref")   val providerRef: String? = null,
    @SerialName("terminal_id")    val terminalId: String? = null,
    @SerialName("payment_details") val paymentDetails: Map<String, String>? = null,
)
