/*
 * Serializable per-store pricing entry; storeId is required and price defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemStorePricingRequest(
    val storeId: String,
    val price: Double? = null,
)
