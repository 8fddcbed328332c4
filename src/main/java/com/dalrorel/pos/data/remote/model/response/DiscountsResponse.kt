/*
 * Decodes a discount list and optional cursor; missing fields default to empty or null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DiscountsResponse(
    val discounts: List<DiscountResponse> = emptyList(),
    val nextCursor: String? = null,
)
