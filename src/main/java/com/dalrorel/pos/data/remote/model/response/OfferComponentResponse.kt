/*
 * Serializable offer component holding a required quantity plus lists of product and category ids.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * When decoding, missing fields default to quantity 1 and empty id lists.
 */
@Serializable
data class OfferComponentResponse(
    val id: String,
    val requiredQuantity: Int = 1,
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList()
)
