/*
 * Serializable request body that moves a list of items from one store to another.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class StockTransferRequest(
    val originStoreId: String,
    val destinationStoreId: String,
    val items: List<StockTransferItemRequest>
)
