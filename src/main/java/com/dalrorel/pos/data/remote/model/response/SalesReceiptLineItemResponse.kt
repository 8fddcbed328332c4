package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sales receipt line item as returned by the backend.
 */
@Serializable
data class SalesReceiptLineItemResponse(
    val id: String,
    @SerialName("item_name") val itemName: String,
    @SerialName("variant_name") val variantName: String? = null,
    val quantity: Double = 0.0,
    @SerialName("measure_unit") val measureUnit: String? = null,
    @SerialName("refunded_quantity") val refundedQuantity: Double = 0.0,
    @SerialName("refundable_quantity") val refundableQuantity: Double? = null,
    val price: Double = 0.0,
    @SerialName("gross_total_money") val grossTotalMoney: Double = 0.0,
    @SerialName("total_money") val totalMoney: Double = 0.0,
    @SerialName("line_note") val lineNote: String? = null,
    @SerialName("line_modifiers") val lineModifiers: List<SalesReceiptModifierResponse> = emptyList(),
    @SerialName("line_taxes") val lineTaxes: List<OpenTicketTaxResponse> = emptyList(),
    @SerialName("line_discounts") val lineDiscounts: List<OpenTicketDiscountResponse> = emptyList(),
    @SerialName("line_surcharges") val lineSurcharges: List<ReceiptSurchargeResponse> = emptyList(),
)
