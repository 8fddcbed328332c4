/*
 * Customer fields for an online order, all nullable and null when missing from decoded input.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStoreOrderCustomerResponse(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
