/*
 * Decoded shape of one feature setting: a key with three separate boolean flags.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BusinessFeatureSettingResponse(
    val key: String,
    val enabled: Boolean,
    val configuredEnabled: Boolean,
    val available: Boolean,
)
