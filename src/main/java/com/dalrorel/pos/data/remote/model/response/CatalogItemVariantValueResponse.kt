/*
 * Serializable pair tying a variant option id to its chosen value.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemVariantValueResponse(
    val optionId: String,
    val value: String,
)
