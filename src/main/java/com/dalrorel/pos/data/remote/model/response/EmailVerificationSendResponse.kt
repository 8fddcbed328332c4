/*
 * Decodes the result of sending a verification email; only email is required, and expiresInMinutes
 * defaults to 15 when absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationSendResponse(
    val sent: Boolean = false,
    val alreadyVerified: Boolean = false,
    val email: String,
    val expiresInMinutes: Int = 15,
)
