/*
 * Decodes one layout page from JSON, mapping snake_case keys onto properties and nesting its
 * tiles.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing floor_area_id decodes as null, and missing tiles as an empty list.
 */
@Serializable
data class PosLayoutPageResponse(
    val id: String,
    @SerialName("store_id") val storeId: String,
    val name: String,
    @SerialName("sort_order") val sortOrder: Int,
    @SerialName("floor_area_id") val floorAreaId: String? = null,
    val tiles: List<PosLayoutTileResponse> = emptyList(),
)
