package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * A single garment / line item on a dry-cleaning job.
 *
 * @property[itemName] Free-text garment description.
 * @property[quantity] Number of pieces (defaults to 1).
 * @property[unitPrice] Per-piece price (defaults to 0).
 * @property[serviceCode] Optional service code.
 * @property[instructions] Optional garment-specific instructions.
 * @property[garmentTag] Optional tag/identifier for the piece.
 */
@Serializable
data class DryCleaningItemRequest(
    val itemName: String,
    val quantity: Double = 1.0,
    val unitPrice: Double = 0.0,
    val serviceCode: String? = null,
    val instructions: String? = null,
    val garmentTag: String? = null
)
