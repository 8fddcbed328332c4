/*
 * Server payload summarizing a liquidation print job's status and label progress, decoded with
 * kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Responses that omit lastAttemptedProductId still decode, because it defaults to null.
 */
@Serializable
data class LiquidationPrintJobSummaryResponse(
    val id: String,
    val printType: String,
    val status: String,
    val totalLabels: Int,
    val labelsProcessed: Int,
    val lastAttemptedProductId: String? = null,
)
