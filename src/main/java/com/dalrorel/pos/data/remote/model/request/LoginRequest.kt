/*
 * Serializable login body with credentials, a remember-me flag, session type and device details;
 * grantType defaults to "password".
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val grantType: String = "password",
    val email: String,
    val password: String,
    val rememberMe: Boolean,
    val sessionType: String,
    val device: DeviceInfo,
)
