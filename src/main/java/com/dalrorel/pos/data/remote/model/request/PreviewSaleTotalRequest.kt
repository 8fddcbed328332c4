package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for Preview Sale Total API.
 *
 * @param storeId Store identifier
 * @param openTicketId Open ticket ID (optional)
 * @param totalDiscounts Order-level discounts to apply
 * @param diningOption Dining option ID or null
 * @param paymentMethodId Payment method ID (tender type) or null
 * @param surcharge Order-level surcharge amount
 * @param totalSurcharges Surcharges associated with the sale
 * @param lineItems List of sold items
 */
@Serializable
data class PreviewSaleTotalRequest(
    @SerialName("store_id")
    val storeId: String,
    @SerialName("open_ticket_id")
    val openTicketId: String? = null,
    @SerialName("total_discounts")
    val totalDiscounts: List<SalesReceiptDiscountRequest> = emptyList(),
    @SerialName("dining_option")
    val diningOption: String? = null,
    @SerialName("payment_method_id")
    val paymentMethodId: String? = null,
    @SerialName("surcharge")
    val surcharge: Double = 0.0,
    @SerialName("total_surcharges")
    val totalSurcharges: List<SalesReceiptSurchargeRequest> = emptyList(),
    @SerialName("line_items")
    val lineItems: List<SalesReceiptLineItemRequest>
)
