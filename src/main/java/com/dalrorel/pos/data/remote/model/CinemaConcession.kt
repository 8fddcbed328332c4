/*
 * Holds one concession product, serialized to and from JSON through kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the decoded JSON.
 */
@Serializable
data class CinemaConcession(
    val productId: String,
    val name: String,
    val price: Double,
    val imageUrl: String? = null,
    val categoryLabel: String? = null,
    val sortOrder: Int = 0,
    val active: Boolean = true,
    val stock: Double = 0.0,
)
