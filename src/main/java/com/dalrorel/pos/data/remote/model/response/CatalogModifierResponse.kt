/*
 * Holds a catalog modifier decoded from a remote response, with its flags, product count and
 * option list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id and name must appear in the JSON, since every other field has a default.
 */
@Serializable
data class CatalogModifierResponse(
    val id: String,
    val name: String,
    val active: Boolean = true,
    val required: Boolean = false,
    val allowMultiple: Boolean = false,
    val productCount: Int = 0,
    val options: List<CatalogModifierOptionResponse> = emptyList(),
)
