/*
 * Decoded purchase-order summary in which only id must be present.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Absent fields default to number 0, an empty displayNumber, and null reference and supplierName.
 */
@Serializable
data class ItemBatchPurchaseOrder(
    val id: String,
    val number: Long = 0L,
    val displayNumber: String = "",
    val reference: String? = null,
    val supplierName: String? = null,
)
