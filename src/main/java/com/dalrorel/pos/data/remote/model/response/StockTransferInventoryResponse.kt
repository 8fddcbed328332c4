/*
 * Decodes transfer items plus a cursor; absent fields give an empty list and null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StockTransferInventoryResponse(
    val items: List<StockTransferItemResponse> = emptyList(),
    val nextCursor: String? = null
)
