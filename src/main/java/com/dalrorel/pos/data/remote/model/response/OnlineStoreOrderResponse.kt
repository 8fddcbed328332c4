/*
 * Holds one online store order as decoded from a remote response, with nested objects for
 * customer, store, delivery, shipping method, totals, line items, workflow and notification.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode a payload that omits any key:
 * currency becomes USD, nullable parts become null, totals become a default totals object and
 * items an empty list.
 */
@Serializable
data class OnlineStoreOrderResponse(
    val id: String = "",
    val orderNumber: String = "",
    val status: String? = null,
    val paymentStatus: String? = null,
    val refundStatus: String? = null,
    val fulfillmentType: String? = null,
    val source: String? = null,
    val currency: String = "USD",
    val createdAt: String? = null,
    val printedAt: String? = null,
    val note: String? = null,
    val customer: OnlineStoreOrderCustomerResponse? = null,
    val store: OnlineStoreOrderStoreResponse? = null,
    val delivery: OnlineStoreOrderDeliveryResponse? = null,
    val shippingMethod: OnlineStoreShippingMethodResponse? = null,
    val totals: OnlineStoreOrderTotalsResponse = OnlineStoreOrderTotalsResponse(),
    val items: List<OnlineStoreOrderItemResponse> = emptyList(),
    val workflow: OnlineStoreOrderWorkflowResponse? = null,
    val notification: OnlineStoreNotificationResponse? = null,
)
