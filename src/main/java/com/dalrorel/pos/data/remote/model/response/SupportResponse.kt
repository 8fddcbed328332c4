/*
 * Serializable single-flag result whose submitted becomes false when the JSON leaves it out.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SupportResponse(
    val submitted: Boolean = false,
)
