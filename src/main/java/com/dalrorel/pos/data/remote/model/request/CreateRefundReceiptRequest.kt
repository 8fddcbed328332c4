/*
 * Describes the JSON body sent to create a refund receipt, mapping the store, refund method,
 * optional payment transaction id and line items onto snake_case keys.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateRefundReceiptRequest(
    @SerialName("store_id")
    val storeId: String,
    val source: String = "android pos",
    val reason: String? = null,
    @SerialName("refund_method")
    val refundMethod: String,
    @SerialName("global_payment_transaction_id")
    val globalPaymentTransactionId: String? = null,
    @SerialName("line_items")
    val lineItems: List<RefundLineItemRequest>,
)
