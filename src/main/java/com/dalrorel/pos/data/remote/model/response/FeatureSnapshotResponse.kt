/*
 * The feature snapshot of v1/business-features: the enabled feature keys and, on a copy served from
 * the offline cache after a failed request, when that request started and the highest clock
 * reading seen before it (FeatureMapper.withTimestamps).
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FeatureSnapshotResponse(
    val enabled: List<String> = emptyList(),
    val requestedAtMs: Long? = null,
    val clockHighWaterMs: Long? = null,
)
