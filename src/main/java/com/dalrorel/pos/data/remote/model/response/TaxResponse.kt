/*
 * Decoded tax record: when optional fields are omitted, applyTo becomes ALL_ITEMS, active becomes
 * true and the id lists become empty.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TaxResponse(
    val id: String,
    val type: String,
    val name: String,
    val rate: Double,
    val applyTo: String = "ALL_ITEMS",
    val active: Boolean = true,
    val storeIds: List<String> = emptyList(),
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList(),
)
