/*
 * Wraps a page of surcharges; a missing nextCursor decodes as null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SurchargesResponse(
    val surcharges: List<SurchargeResponse> = emptyList(),
    val nextCursor: String? = null
)
