/*
 * Serializable request body carrying one required string, the device fingerprint.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatPosDeviceRequest(
    val deviceFingerprint: String,
)
