/*
 * Wraps a feature snapshot; the features key has no default, so decoding requires it.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapFeaturesResponse(
    val features: BootstrapFeatureSnapshotResponse,
)
