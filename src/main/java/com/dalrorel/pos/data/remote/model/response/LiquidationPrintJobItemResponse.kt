/*
 * Holds one liquidation print job line decoded by kotlinx.serialization, with requested and
 * processed quantities; an absent product decodes to null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationPrintJobItemResponse(
    val id: String,
    val liquidationProductId: String,
    val requestedQuantity: Int,
    val processedQuantity: Int,
    val status: String,
    val product: LiquidationProductResponse? = null,
)
