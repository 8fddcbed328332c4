/*
 * Holds a floor plan's width, height, background colour string and placed objects, decoded with
 * kotlinx serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Missing fields take the defaults below.
 */
@Serializable
data class RestaurantFloorLayoutResponse(
    val width: Int = 1200,
    val height: Int = 800,
    val background: String = "#F8FAFC",
    val objects: List<RestaurantFloorObjectResponse> = emptyList()
)
