/*
 * Serializable shipping method whose id and name decode as null when absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStoreShippingMethodResponse(
    val id: String? = null,
    val name: String? = null,
)
