/*
 * Holds the body a client sends to start a payment, turned into JSON by kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the four annotated properties keep fixed keys if renamed, while renaming amount or currency
 * changes their keys.
 */
@Serializable
data class StartGlobalPaymentRequest(
    @SerialName("storeId")
    val storeId: String,
    @SerialName("posDeviceId")
    val posDeviceId: String,
    @SerialName("paymentMethodId")
    val paymentMethodId: String,
    @SerialName("clientPaymentId")
    val clientPaymentId: String,
    val amount: Double,
    val currency: String
)
