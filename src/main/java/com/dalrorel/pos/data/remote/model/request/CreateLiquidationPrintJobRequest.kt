/*
 * Print-job request body; printerId and items may be omitted, defaulting to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateLiquidationPrintJobRequest(
    val printType: String,
    val printerId: String? = null,
    val items: List<LiquidationPrintItemRequest>? = null
)
