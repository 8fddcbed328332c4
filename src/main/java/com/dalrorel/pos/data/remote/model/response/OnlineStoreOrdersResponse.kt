/*
 * Wraps the online store orders decoded from a response body.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * An absent orders key decodes as an empty list.
 */
@Serializable
data class OnlineStoreOrdersResponse(
    val orders: List<OnlineStoreOrderResponse> = emptyList()
)
