/*
 * The ids of the customer displays paired with one POS device.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AssignedCustomerDisplaysResponse(
    val displayIds: List<String> = emptyList(),
)
