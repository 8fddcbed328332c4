package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** A catalog item's price/cost in one store. */
@Serializable
data class CatalogItemStoreResponse(
    val id: String,
    val name: String = "",
    val price: Double? = null,
    val cost: Double? = null,
    val active: Boolean = true,
)
