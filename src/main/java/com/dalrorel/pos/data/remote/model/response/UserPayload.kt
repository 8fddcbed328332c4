/*
 * Holds decoded user and business details, where displayName and currency default to null when
 * missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Every field without a default must be present, or kotlinx.serialization fails to decode.
 */
@Serializable
data class UserPayload(
    val id: String,
    val email: String,
    val displayName: String? = null,
    val role: String,
    val status: String,
    val businessId: String,
    val businessName: String,
    val country: String,
    val currency: String? = null,
    val emailVerified: Boolean,
)
