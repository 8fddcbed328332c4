/*
 * Result of an email-code check; each flag becomes false when its field is missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailCodeResponse(
    val verified: Boolean = false,
    val alreadyVerified: Boolean = false,
    val trialExtended: Boolean = false,
)
