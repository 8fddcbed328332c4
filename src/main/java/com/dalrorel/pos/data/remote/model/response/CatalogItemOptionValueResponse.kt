package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** One value of a catalog item option. */
@Serializable
data class CatalogItemOptionValueResponse(
    val id: String,
    val value: String,
    val sortOrder: Int = 0,
)
