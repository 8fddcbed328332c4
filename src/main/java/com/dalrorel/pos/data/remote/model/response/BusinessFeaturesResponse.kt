/*
 * Decoded features payload: per-key settings, enabled keys, and a snapshot that may be absent or
 * null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BusinessFeaturesResponse(
    val settings: List<BusinessFeatureSettingResponse>,
    val enabled: List<String>,
    val snapshot: FeatureSnapshotResponse? = null,
)
