/*
 * Serializable transfer line whose quantity goes out as a JSON string.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class StockTransferItemRequest(
    val productId: String,
    val quantity: String,
)
