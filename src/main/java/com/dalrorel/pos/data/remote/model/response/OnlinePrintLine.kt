/*
 * Holds one line of an online order for printing; decoding with kotlinx.serialization needs only
 * name.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Missing amounts decode as 0.0, and missing shipping weight (grams) and sizes (millimetres)
 * decode as null.
 */
@Serializable
data class OnlinePrintLine(
    val name: String,
    val sku: String? = null,
    val quantity: Double = 0.0,
    val unitPrice: Double = 0.0,
    val total: Double = 0.0,
    val note: String? = null,
    val shippingWeightGrams: Int? = null,
    val shippingLengthMm: Int? = null,
    val shippingWidthMm: Int? = null,
    val shippingHeightMm: Int? = null,
)
