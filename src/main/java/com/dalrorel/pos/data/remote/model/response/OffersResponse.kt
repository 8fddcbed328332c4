/*
 * Decodes one page of offers plus an optional cursor, with defaults when fields are missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OffersResponse(
    val offers: List<OfferResponse> = emptyList(),
    val nextCursor: String? = null,
)
