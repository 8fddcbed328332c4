/*
 * Serializable scan request that needs a store id and token, with optional showtime, device and
 * override reason that default to null.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaScanRequest(
    val storeId: String,
    val token: String,
    val showtimeId: String? = null,
    val deviceId: String? = null,
    val overrideReason: String? = null,
)
