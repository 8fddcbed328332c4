/*
 * Carries a stock transfer result between two stores, decoded with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * If the items key is absent, it decodes to an empty list.
 */
@Serializable
data class StockTransferResponse(
    val transferId: String,
    val originStore: StockTransferStoreResponse,
    val destinationStore: StockTransferStoreResponse,
    val transferredCount: Int,
    val items: List<StockTransferLineResponse> = emptyList(),
)
