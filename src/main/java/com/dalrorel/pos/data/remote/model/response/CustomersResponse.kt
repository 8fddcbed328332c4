package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Customer list response with cursor pagination.
 */
@Serializable
data class CustomersResponse(
    val customers: List<CustomerResponse> = emptyList(),
    val cursor: String? = null,
    val nextCursor: String? = null
)
