/*
 * Serializable record identifying a device by id, platform and app version.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val deviceId: String,
    val platform: String,
    val appVersion: String,
)
