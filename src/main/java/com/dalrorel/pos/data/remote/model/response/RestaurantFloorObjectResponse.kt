/*
 * Holds one floor object decoded with kotlinx.serialization, where missing position, size or
 * rotation fall back to defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and type are required; the JSON key image_url fills imageUrl.
 */
@Serializable
data class RestaurantFloorObjectResponse(
    val id: String,
    val type: String,
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 100f,
    val height: Float = 80f,
    val rotation: Float = 0f,
    val color: String? = null,
    val text: String? = null,
    @SerialName("image_url") val imageUrl: String? = null
)
