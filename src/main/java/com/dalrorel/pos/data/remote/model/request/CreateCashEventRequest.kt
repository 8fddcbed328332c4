/*
 * Describes a cash event request body, in which only the event type and amount are required.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the camelCase properties to snake_case JSON keys, and the optional fields
 * default to null.
 */
@Serializable
data class CreateCashEventRequest(
    @SerialName("event_type") val eventType: String,
    val amount: Double,
    val comment: String? = null,
    @SerialName("expense_type_id") val expenseTypeId: String? = null,
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("payment_method_id") val paymentMethodId: String? = null,
    @SerialName("payment_label") val paymentLabel: String? = null,
)
