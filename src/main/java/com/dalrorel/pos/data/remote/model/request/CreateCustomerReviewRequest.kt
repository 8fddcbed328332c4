/*
 * Serializable review payload: storeId and rating are required, while receiptNumber, name and
 * message may be omitted and default to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomerReviewRequest(
    val storeId: String,
    val receiptNumber: String? = null,
    val rating: Int,
    val name: String? = null,
    val message: String? = null,
)
