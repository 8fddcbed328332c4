/*
 * Holds one sales receipt as decoded from JSON by kotlinx.serialization, with snake_case keys
 * mapped to camelCase properties through @SerialName. Totals, customer details and store details
 * sit beside nested lists of line items, payments, discounts, surcharges and promotion vouchers,
 * each decoded by its own response class.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON takes the default written here, so an absent list decodes as empty
 * and an absent amount as 0.0. receiptNumber, receiptDate and storeId have no default, so decoding
 * throws if any of them is missing.
 */
@Serializable
data class SalesReceiptDetailResponse(
    @SerialName("receipt_number") val receiptNumber: String,
    @SerialName("receipt_type") val receiptType: String = "SALE",
    @SerialName("refund_for") val refundFor: String? = null,
    val order: String? = null,
    @SerialName("receipt_date") val receiptDate: String,
    @SerialName("cancelled_at") val cancelledAt: String? = null,
    @SerialName("total_money") val totalMoney: Double = 0.0,
    @SerialName("total_tax") val totalTax: Double = 0.0,
    @SerialName("total_discount") val totalDiscount: Double = 0.0,
    @SerialName("total_discounts") val totalDiscounts: List<OpenTicketDiscountResponse> = emptyList(),
    val surcharge: Double = 0.0,
    @SerialName("total_surcharges") val totalSurcharges: List<ReceiptSurchargeResponse> = emptyList(),
    val tip: Double = 0.0,
    @SerialName("payment_surcharge_name") val paymentSurchargeName: String? = null,
    @SerialName("payment_surcharge") val paymentSurcharge: Double = 0.0,
    @SerialName("cash_rounding_total") val cashRoundingTotal: Double = 0.0,
    @SerialName("fully_refunded") val fullyRefunded: Boolean = false,
    @SerialName("refund_status") val refundStatus: String? = null,
    @SerialName("customer_id") val customerId: String? = null,
    @SerialName("customer_name") val customerName: String? = null,
    @SerialName("customer_email") val customerEmail: String? = null,
    @SerialName("store_id") val storeId: String,
    @SerialName("pos_device_id") val posDeviceId: String? = null,
    @SerialName("dining_option") val diningOption: String? = null,
    @SerialName("line_items") val lineItems: List<SalesReceiptLineItemResponse> = emptyList(),
    val payments: List<SalesReceiptPaymentResponse> = emptyList(),
    @SerialName("promotion_vouchers") val promotionVouchers: List<PromotionVoucherResponse> = emptyList()
)
