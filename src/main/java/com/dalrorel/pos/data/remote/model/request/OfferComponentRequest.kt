/*
 * Serializable offer component with a required quantity (default one) plus product and category id
 * lists.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OfferComponentRequest(
    val requiredQuantity: Int = 1,
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList(),
)
