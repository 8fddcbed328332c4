/*
 * Serializable item option that pairs a name with its list of value strings.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemOptionRequest(
    val name: String,
    val values: List<String>,
)
