/*
 * Deserializes a catalog tax rate; missing fields default to an active, zero-rate "ADDED" entry.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogTaxRateResponse(
    val id: String? = null,
    val name: String? = null,
    val type: String = "ADDED",
    val rate: Double = 0.0,
    val active: Boolean = true
)
