/*
 * Serializable body naming a stage; expectedVersion and note default to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningStageRequest(
    val stage: String,
    val expectedVersion: Int? = null,
    val note: String? = null,
)
