/*
 * Serializable request to create a layout page for a store, sent under the keys store_id and
 * floor_area_id; name and floor area default to null.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePosLayoutPageRequest(
    @SerialName("store_id") val storeId: String,
    val name: String? = null,
    @SerialName("floor_area_id") val floorAreaId: String? = null,
)
