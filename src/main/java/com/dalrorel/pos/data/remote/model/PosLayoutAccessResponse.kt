/*
 * Decodes a serialized response that carries a single allowed flag.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PosLayoutAccessResponse(
    val allowed: Boolean,
)
