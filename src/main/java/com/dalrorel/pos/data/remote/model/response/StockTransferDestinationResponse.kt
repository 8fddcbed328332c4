/*
 * Decodes a transfer destination; absent fields default to unassigned and "0.000".
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StockTransferDestinationResponse(
    val assigned: Boolean = false,
    val stockQuantity: String = "0.000"
)
