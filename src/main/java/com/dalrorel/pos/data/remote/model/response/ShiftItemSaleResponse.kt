/*
 * Decodes one shift sales line for an item or variant from JSON, mapping snake_case keys onto the
 * properties.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only item_name is required; an absent quantity decodes as 0.0.
 */
@Serializable
data class ShiftItemSaleResponse(
    @SerialName("item_id")     val itemId: String? = null,
    @SerialName("variant_id")  val variantId: String? = null,
    @SerialName("item_name")   val itemName: String,
    @SerialName("variant_name") val variantName: String? = null,
    val sku: String? = null,
    val quantity: Double = 0.0
)
