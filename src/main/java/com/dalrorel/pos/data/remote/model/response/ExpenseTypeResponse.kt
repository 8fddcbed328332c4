/*
 * One expense type of v1/shifts/expense-types: its name and colour, its place in the list and
 * whether the POS shows it.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpenseTypeResponse(
    val id: String,
    val name: String,
    val color: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
    val active: Boolean = true,
)
