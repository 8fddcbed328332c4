/*
 * Serializable tax payload tied to stores and, optionally, to products.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * If omitted, active defaults to true and productIds defaults to an empty list.
 */
@Serializable
data class TaxUpsertRequest(
    val type: String,
    val name: String,
    val rate: Double,
    val applyTo: String,
    val active: Boolean = true,
    val storeIds: List<String>,
    val productIds: List<String> = emptyList()
)
