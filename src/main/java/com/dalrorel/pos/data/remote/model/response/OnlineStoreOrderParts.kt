/*
 * The nested parts of OnlineStoreOrderResponse that the order list reads: the store, the delivery
 * contact (its name stands in when the order has no customer name), the totals and the lines.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStoreOrderStoreResponse(
    val id: String? = null,
    val name: String? = null,
)

@Serializable
data class OnlineStoreOrderDeliveryResponse(
    val name: String? = null,
)

@Serializable
data class OnlineStoreOrderTotalsResponse(
    val total: Double = 0.0,
)

@Serializable
data class OnlineStoreOrderItemResponse(
    val name: String = "",
    val quantity: Double = 0.0,
)
