/*
 * Serializable catalog page; defaults let items, nextCursor and totalCount be absent from input.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemsResponse(
    val items: List<CatalogItemResponse> = emptyList(),
    val nextCursor: String? = null,
    val totalCount: Int? = null,
)
