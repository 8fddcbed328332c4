/*
 * Serializes a store ID and an ordered list of page IDs under the JSON keys store_id and page_ids.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReorderPosLayoutPagesRequest(
    @SerialName("store_id") val storeId: String,
    @SerialName("page_ids") val pageIds: List<String>
)
