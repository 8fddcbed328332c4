/*
 * Serializable category payload needing only name; color and sortOrder default to null, active to
 * true and isDryCleaning to false.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCategoryUpsertRequest(
    val name: String,
    val color: String? = null,
    val sortOrder: Int? = null,
    val active: Boolean = true,
    val isDryCleaning: Boolean = false,
)
