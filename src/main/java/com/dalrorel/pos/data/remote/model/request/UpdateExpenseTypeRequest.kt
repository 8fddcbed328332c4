/*
 * PATCH body for an expense type: a field left null keeps its default and is left out of the JSON
 * (defaults are not encoded), so only the fields given change.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateExpenseTypeRequest(
    val name: String? = null,
    val color: String? = null,
    val active: Boolean? = null,
)
