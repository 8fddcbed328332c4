/*
 * Overview summary of string-keyed counts, stage counts, low-chemical total and machine capacity.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Missing fields default to empty or zero values.
 */
@Serializable
data class DryCleaningOverviewResponse(
    val counts: Map<String, Int> = emptyMap(),
    val stageCounts: Map<String, Int> = emptyMap(),
    val lowChemicalCount: Int = 0,
    val machineCapacity: DryCleaningMachineCapacityResponse = DryCleaningMachineCapacityResponse(),
)
