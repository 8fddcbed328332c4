/*
 * Carries the enabled feature names as strings; an absent list decodes as empty.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapFeatureSnapshotResponse(
    val enabled: List<String> = emptyList(),
)
