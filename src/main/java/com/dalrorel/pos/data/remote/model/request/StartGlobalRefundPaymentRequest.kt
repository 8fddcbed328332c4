/*
 * Has the same fields as the payment start body, plus originalTransactionId, and is serialized to
 * JSON the same way.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartGlobalRefundPaymentRequest(
    @SerialName("storeId")
    val storeId: String,
    @SerialName("posDeviceId")
    val posDeviceId: String,
    @SerialName("paymentMethodId")
    val paymentMethodId: String,
    @SerialName("clientPaymentId")
    val clientPaymentId: String,
    @SerialName("originalTransactionId")
    val originalTransactionId: String,
    val amount: Double,
    val currency: String
)
