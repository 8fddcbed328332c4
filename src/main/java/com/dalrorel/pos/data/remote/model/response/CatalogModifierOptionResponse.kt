/*
 * Serializable modifier option; only name is required, with price defaulting to 0.0.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogModifierOptionResponse(
    val id: String? = null,
    val name: String,
    val price: Double = 0.0,
)
