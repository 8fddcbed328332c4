/*
 * PATCH body of v1/online-store/orders/{orderId}/status: the next status and whether the customer
 * is told of the change (PendingStatusChange.notifyCustomer).
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOnlineOrderStatusRequest(
    val status: String,
    val notifyCustomer: Boolean = false,
)
