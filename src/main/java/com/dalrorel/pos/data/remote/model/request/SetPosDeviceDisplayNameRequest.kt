/*
 * Serializable body that ties a display name to a device fingerprint; displayName defaults to
 * null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SetPosDeviceDisplayNameRequest(
    val deviceFingerprint: String,
    val displayName: String? = null,
)
