/*
 * Identifies a store by id and name within a stock transfer result.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StockTransferStoreResponse(
    val id: String,
    val name: String,
)
