/*
 * Serializable shape for one cinema layout element: a typed box with position, size and a rotation
 * defaulting to zero, plus an optional label and a map of arbitrary JSON values.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CinemaLayoutElement(
    val stableKey: String,
    val elementType: String,
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
    val rotation: Double = 0.0,
    val displayLabel: String? = null,
    val properties: Map<String, JsonElement>? = null,
)
