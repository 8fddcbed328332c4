/*
 * Serializable area record in which the JSON key store_id fills storeId, and any missing active,
 * layout or tables key falls back to true, a default-constructed layout, or an empty table list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantAreaResponse(
    val id: String,
    @SerialName("store_id") val storeId: String,
    val name: String,
    val active: Boolean = true,
    val layout: RestaurantFloorLayoutResponse = RestaurantFloorLayoutResponse(),
    val tables: List<RestaurantTableResponse> = emptyList(),
)
