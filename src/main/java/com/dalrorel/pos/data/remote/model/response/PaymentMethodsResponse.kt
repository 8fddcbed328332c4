/*
 * Serializable wrapper that holds the list of payment method entries received in a response.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    val methods: List<PaymentMethodResponse>
)
