/*
 * Serializable modifier option body with a name; price may be left out and defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ModifierOptionRequest(
    val name: String,
    val price: Double? = null,
)
