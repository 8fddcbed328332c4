/*
 * Holds one sales receipt as decoded from snake_case JSON by kotlinx.serialization, with money
 * totals as Double and nested tax, discount, surcharge, line-item and promotion-voucher lists in
 * their own response types.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only receipt_number is required, and decoding fails without it; any other key left out takes its
 * default of zero, false, null or an empty list. surcharge and tip have no SerialName, so their
 * JSON keys match the property names.
 */
@Serializable
data class SalesReceiptResponse(
    @SerialName("receipt_number")
    val receiptNumber: String,
    @SerialName("total_money")
    val totalMoney: Double = 0.0,
    @SerialName("total_tax")
    val totalTax: Double = 0.0,
    @SerialName("total_taxes")
    val totalTaxes: List<OpenTicketTaxResponse> = emptyList(),
    @SerialName("total_discount")
    val totalDiscount: Double = 0.0,
    @SerialName("total_discounts")
    val totalDiscounts: List<OpenTicketDiscountResponse> = emptyList(),
    val surcharge: Double = 0.0,
    @SerialName("total_surcharges")
    val totalSurcharges: List<ReceiptSurchargeResponse> = emptyList(),
    val tip: Double = 0.0,
    @SerialName("payment_surcharge_name")
    val paymentSurchargeName: String? = null,
    @SerialName("payment_surcharge")
    val paymentSurcharge: Double = 0.0,
    @SerialName("cash_rounding_total")
    val cashRoundingTotal: Double = 0.0,
    @SerialName("fully_refunded")
    val fullyRefunded: Boolean = false,
    @SerialName("refund_status")
    val refundStatus: String? = null,
    @SerialName("line_items")
    val lineItems: List<SalesReceiptLineItemResponse> = emptyList(),
    @SerialName("promotion_vouchers")
    val promotionVouchers: List<PromotionVoucherResponse> = emptyList(),
)
