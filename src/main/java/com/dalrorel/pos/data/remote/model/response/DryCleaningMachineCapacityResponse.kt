/*
 * Active and maintenance machine counts; each missing field decodes as zero.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningMachineCapacityResponse(
    val active: Int = 0,
    val maintenance: Int = 0,
)
