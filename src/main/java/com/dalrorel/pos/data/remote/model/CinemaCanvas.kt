/*
 * Serializable pair of integer dimensions; both fields must be present when decoding.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaCanvas(
    val width: Int,
    val height: Int,
)
