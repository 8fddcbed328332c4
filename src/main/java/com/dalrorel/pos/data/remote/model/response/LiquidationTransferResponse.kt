package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** Result of a liquidation transfer. */
@Serializable
data class LiquidationTransferResponse(
    val batchId: String,
    val status: String,
    val totalProducts: Int,
    val transferredCount: Int,
    val remainingCount: Int,
    val failures: List<LiquidationTransferFailureResponse> = emptyList(),
)
