/*
 * Decodes a list of restaurant areas; a missing areas field yields an empty list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantAreasResponse(
    val areas: List<RestaurantAreaResponse> = emptyList()
)
