/*
 * Carries a liquidation print job's label progress and items, decoded by kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * An absent lastAttemptedProductId or items field decodes as null or an empty list.
 */
@Serializable
data class LiquidationPrintJobResponse(
    val id: String,
    val printType: String,
    val status: String,
    val totalLabels: Int,
    val labelsProcessed: Int,
    val labelsRemaining: Int,
    val lastAttemptedProductId: String? = null,
    val items: List<LiquidationPrintJobItemResponse> = emptyList(),
)
