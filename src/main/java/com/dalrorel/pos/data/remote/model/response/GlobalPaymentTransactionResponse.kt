/*
 * Holds one payment transaction record that kotlinx.serialization decodes from a remote response.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, clientPaymentId, status or currency is absent; any other missing field
 * takes its default, such as 0.0 amounts or pollAfterSeconds of 2.
 */
@Serializable
data class GlobalPaymentTransactionResponse(
    val id: String,
    val provider: String? = null,
    val clientPaymentId: String,
    val status: String,
    val gatewayStatus: String? = null,
    val requestedAmount: Double = 0.0,
    val approvedAmount: Double = 0.0,
    val tipAmount: Double = 0.0,
    val currency: String,
    val deviceCommandId: String? = null,
    val providerTransactionId: String? = null,
    val errorMessage: String? = null,
    val pollAfterSeconds: Int = 2,
    val paymentMethodId: String? = null,
    val createdAt: String? = null,
    val markedNotCharged: Boolean? = null,
)
