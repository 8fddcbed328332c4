/*
 * User PIN check result; valid must be present, while a missing hasPosPin decodes as true.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyUserPinResponse(
    val valid: Boolean,
    val hasPosPin: Boolean = true,
)
