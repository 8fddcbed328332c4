/*
 * Serializable sign-up request body holding the business and owner names, login credentials,
 * locale settings, terms acceptance and session options; every field has no default, so all must
 * be supplied.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val businessName: String,
    val ownerName: String,
    val email: String,
    val password: String,
    val country: String,
    val currency: String,
    val timezone: String,
    val language: String,
    val acceptTerms: Boolean,
    val rememberMe: Boolean,
    val sessionType: String,
)
