/*
 * Serializable sign-up request body holding the owner's names, login credentials and phone, the
 * business name, description and address, terms and privacy acceptance and the sign-up source;
 * every field has no default, so all must be supplied.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val phone: String,
    val businessName: String,
    val businessDescription: String?,
    val address: String?,
    val acceptedTerms: Boolean,
    val acceptedPrivacy: Boolean,
    val signupSource: String,
)
