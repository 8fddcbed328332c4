/*
 * Models the request body for creating a sales receipt, which kotlinx.serialization turns into
 * JSON with the snake_case keys given by each @SerialName and plain property names elsewhere.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must supply clientOrderId, storeId, employeeId, lineItems and payments, since only these
 * have no default. All other fields fall back to null, zero amounts, empty surcharge or discount
 * lists, or "android pos" for source.
 */
@Serializable
data class CreateSalesReceiptRequest(
    @SerialName("client_order_id")
    val clientOrderId: String,
    @SerialName("receipt_number") val receiptNumber: String? = null,
    @SerialName("receipt_date") val receiptDate: String? = null,
    @SerialName("pos_device_id") val posDeviceId: String? = null,
    @SerialName("open_ticket_id") val openTicketId: String? = null,
    @SerialName("store_id") val storeId: String,
    @SerialName("employee_id") val employeeId: String,
    @SerialName("customer_id") val customerId: String? = null,
    val source: String = "android pos",
    @SerialName("dining_option") val diningOption: String? = null,
    val order: String? = null,
    @SerialName("shift_id") val shiftId: String? = null,
    val surcharge: Double = 0.0,
    val tip: Double = 0.0,
    @SerialName("total_surcharges") val totalSurcharges: List<SalesReceiptSurchargeRequest> = emptyList(),
    @SerialName("total_discounts") val totalDiscounts: List<SalesReceiptDiscountRequest> = emptyList(),
    @SerialName("line_items") val lineItems: List<SalesReceiptLineItemRequest>,
    val payments: List<SalesReceiptPaymentRequest>
)
