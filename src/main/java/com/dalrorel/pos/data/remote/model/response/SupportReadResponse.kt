/*
 * Serializable single-flag result whose read becomes false when the JSON leaves it out.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SupportReadResponse(
    val read: Boolean = false,
)
