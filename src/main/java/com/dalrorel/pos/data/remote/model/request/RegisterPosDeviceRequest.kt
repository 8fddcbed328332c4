/*
 * Serializable request body that identifies a device by its fingerprint, with optional model,
 * store and app version.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPosDeviceRequest(
    val deviceFingerprint: String,
    val deviceModel: String? = null,
    val storeId: String? = null,
    val appVersion: String? = null,
    val setupToken: String? = null,
)
