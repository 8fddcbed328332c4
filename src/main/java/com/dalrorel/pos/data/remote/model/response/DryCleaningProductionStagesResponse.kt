/*
 * Serializable pair of a configured flag and a list of production stage entries.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as false and an empty stage list.
 */
@Serializable
data class DryCleaningProductionStagesResponse(
    val configured: Boolean = false,
    val stages: List<DryCleaningProductionStageResponse> = emptyList()
)
