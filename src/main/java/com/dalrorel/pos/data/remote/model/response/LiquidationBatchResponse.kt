/*
 * Describes one liquidation batch decoded with kotlinx.serialization, carrying its products, print
 * job summaries and running counts.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input and then take those values, so only id,
 * storeId, batchNumber, status and version are required; totalQuantity stays a string, not a
 * number.
 */
@Serializable
data class LiquidationBatchResponse(
    val id: String,
    val storeId: String,
    val batchNumber: String,
    val name: String? = null,
    val status: String,
    val version: Int,
    val storeName: String = "",
    val businessName: String = "",
    val currency: String = "USD",
    val currencySymbol: String? = null,
    val productCount: Int = 0,
    val totalQuantity: String = "0.000",
    val totalLabels: Int = 0,
    val transferredCount: Int = 0,
    val products: List<LiquidationProductResponse> = emptyList(),
    val printJobs: List<LiquidationPrintJobSummaryResponse> = emptyList(),
    val completedAt: String? = null
)
