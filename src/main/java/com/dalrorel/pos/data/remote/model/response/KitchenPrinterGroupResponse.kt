/*
 * Serializable kitchen printer group with id, name, and category and product id lists; absent
 * lists decode as empty.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class KitchenPrinterGroupResponse(
    val id: String,
    val name: String,
    val categoryIds: List<String> = emptyList(),
    val productIds: List<String> = emptyList(),
)
