package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Request body for verifying user PIN.
 */
@Serializable
data class VerifyUserPinRequest(
    val pinDigest: String
)
