/*
 * Describes one line item of an open ticket as kotlinx.serialization decodes it from JSON, with
 * each snake_case key mapped to a Kotlin property.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, item_name, quantity and price must be present in the payload. Any other key may be
 * absent and then falls back to null, 0.0 or an empty list, so leaving those keys out does not
 * stop decoding.
 */
@Serializable
data class OpenTicketLineItemResponse(
    @SerialName("id") val id: String,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("variant_id") val variantId: String? = null,
    @SerialName("item_name") val itemName: String,
    @SerialName("variant_name") val variantName: String? = null,
    @SerialName("quantity") val quantity: Double,
    @SerialName("measure_unit") val measureUnit: String? = null,
    @SerialName("price") val price: Double,
    @SerialName("line_note") val lineNote: String? = null,
    @SerialName("total_discount") val totalDiscount: Double = 0.0,
    @SerialName("line_discounts") val lineDiscounts: List<OpenTicketDiscountResponse> = emptyList(),
    @SerialName("line_surcharges") val lineSurcharges: List<ReceiptSurchargeResponse> = emptyList(),
    @SerialName("line_taxes") val lineTaxes: List<OpenTicketTaxResponse> = emptyList(),
    @SerialName("line_modifiers") val lineModifiers: List<OpenTicketModifierResponse> = emptyList()
)
