/*
 * Serializable body carrying one optional customer_id field, which defaults to null and is sent even then (it clears
 * the ticket's customer).
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ClearOpenTicketCustomerRequest(
    @EncodeDefault @SerialName("customer_id") val customerId: String? = null,
)
