/*
 * Serializable body that carries a single required code string.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailCodeRequest(
    val code: String,
)
