/*
 * Holds a page of taxes: an absent list decodes as empty and an absent nextCursor as null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable data class TaxesResponse(
    val taxes: List<TaxResponse> = emptyList(),
    val nextCursor: String? = null,
)
