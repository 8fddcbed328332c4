/*
 * Request body for creating an expense type; only sortOrder is renamed, serialized as sort_order.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateExpenseTypeRequest(
    val name: String,
    val color: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0
)
