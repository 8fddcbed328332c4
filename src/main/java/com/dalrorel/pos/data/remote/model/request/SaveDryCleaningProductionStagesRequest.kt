/*
 * Serializable payload wrapping a list of DryCleaningProductionStageRequest items sent together in
 * one request.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SaveDryCleaningProductionStagesRequest(
    val stages: List<DryCleaningProductionStageRequest>,
)
