/*
 * Holds a catalog item option with its nested values; a missing sortOrder decodes as 0 and missing
 * values as an empty list.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemOptionResponse(
    val id: String,
    val name: String,
    val sortOrder: Int = 0,
    val values: List<CatalogItemOptionValueResponse> = emptyList()
)
