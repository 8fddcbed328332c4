/*
 * Lists printer and display ids to exclude; absent lists decode as empty.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class KitchenPlanResponse(
    val excludedPrinterIds: List<String> = emptyList(),
    val excludedDisplayIds: List<String> = emptyList(),
)
