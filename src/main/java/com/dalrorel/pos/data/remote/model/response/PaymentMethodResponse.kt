/*
 * Deserializes a payment method's settings, including surcharge, rounding and terminal options.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, name, methodType, enabled and storeScope are present; the other fields
 * fall back to their declared defaults.
 */
@Serializable
data class PaymentMethodResponse(
    val id: String,
    val name: String,
    val methodType: String,
    val enabled: Boolean,
    val storeScope: String,
    val storeIds: List<String> = emptyList(),
    val sortOrder: Int = 0,
    val surchargeType: String = "PERCENTAGE",
    val surchargeValue: Double = 0.0,
    val roundingMode: String = "NONE",
    val useGlobalPayments: Boolean = false,
    val terminalProvider: String? = null
)
