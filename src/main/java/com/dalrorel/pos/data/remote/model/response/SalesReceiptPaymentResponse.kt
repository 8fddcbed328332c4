/*
 * Holds one sales receipt payment decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto properties.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key may be absent: money_amount then decodes as 0.0, the rest as null.
 */
@Serializable
data class SalesReceiptPaymentResponse(
    @SerialName("payment_type_id") val paymentTypeId: String? = null,
    val name: String? = null,
    val type: String? = null,
    val provider: String? = null,
    @SerialName("provider_ref") val providerRef: String? = null,
    @SerialName("terminal_id") val terminalId: String? = null,
    @SerialName("money_amount") val moneyAmount: Double = 0.0,
    @SerialName("paid_at") val paidAt: String? = null,
)
