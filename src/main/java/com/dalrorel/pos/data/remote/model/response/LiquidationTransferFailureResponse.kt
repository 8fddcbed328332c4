package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** Failure detail for one product of a liquidation transfer. */
@Serializable
data class LiquidationTransferFailureResponse(
    val productId: String,
    val code: String,
    val detail: String,
    val productName: String? = null,
    val sku: String? = null,
)
