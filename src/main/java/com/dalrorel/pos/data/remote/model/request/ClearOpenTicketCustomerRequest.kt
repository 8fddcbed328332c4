/*
 * Serializable body carrying one optional customer_id field, which defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClearOpenTicketCustomerRequest(
    @SerialName("customer_id") val customerId: String? = null,
)
