/*
 * PATCH body for an expense type: only the fields given are sent (nulls are left out by the
 * default Json encoder settings only when explicitNulls is off, so the server ignores nulls).
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateExpenseTypeRequest(
    val name: String? = null,
    val color: String? = null,
    val active: Boolean? = null,
)
