/*
 * Describes the server's answer to an app update check, including download and checksum details.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only updateAvailable is required; the version, URL, hash and notes default to null when absent.
 */
@Serializable
data class PosAppUpdateResponse(
    val updateAvailable: Boolean,
    val versionCode: Int? = null,
    val versionName: String? = null,
    val apkUrl: String? = null,
    val sha256: String? = null,
    val releaseNotes: String? = null,
)
