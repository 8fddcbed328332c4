/*
 * Serializable login body with credentials, a flag to sign other devices out, the login source
 * and device details; grantType defaults to "password".
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val grantType: String = "password",
    val email: String,
    val password: String,
    val logoutOtherDevices: Boolean,
    val loginSource: String,
    val deviceInfo: DeviceInfo,
)
