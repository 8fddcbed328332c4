/*
 * The token pair and the signed-in user that sign-up, sign-in and refresh return.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val accessToken: String,
    val refreshToken: String,
    val user: UserPayload,
)
