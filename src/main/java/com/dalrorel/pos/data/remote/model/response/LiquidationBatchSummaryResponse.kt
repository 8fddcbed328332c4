package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Resumen de un lote de liquidación.
 */
@Serializable
data class LiquidationBatchSummaryResponse(
    val id           : String,
    val storeId      : String,
    val batchNumber  : String,
    val name         : String? = null,
    val status       : String,
    val version      : Int,
    val productCount : Int    = 0,
    val totalQuantity: String = "0.000",
    val totalLabels  : Int    = 0,
    val createdAt    : String? = null,
    val updatedAt    : String? = null,
    val completedAt  : String? = null,
)
