/*
 * Decodes one tile of a layout page from JSON.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys are required, and entity_type stays a raw string.
 */
@Serializable
data class PosLayoutTileResponse(
    val id: String,
    val position: Int,
    @SerialName("entity_type") val entityType: String,
    @SerialName("entity_id") val entityId: String,
)
