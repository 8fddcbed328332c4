/*
 * Serializes a body that names an entity by type and id, written with snake_case keys.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutPosLayoutTileRequest(
    @SerialName("entity_type") val entityType: String,
    @SerialName("entity_id") val entityId: String,
)
