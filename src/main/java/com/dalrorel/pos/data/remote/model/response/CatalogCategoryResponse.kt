/*
 * Holds one catalog category decoded by kotlinx.serialization; only id and name must be present,
 * and other fields take their declared defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCategoryResponse(
    val id: String,
    val name: String,
    val color: String? = null,
    val imageUrl: String? = null,
    val sortOrder: Int = 0,
    val active: Boolean = true,
    val isDryCleaning: Boolean = false
)
