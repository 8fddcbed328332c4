/*
 * Serializable request body pairing a refresh token with its session type.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequest(
    val refreshToken: String,
    val sessionType: String,
)
