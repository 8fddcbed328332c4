/*
 * The first-store part of a SaveOnboardingRequest; a null field is left as it is.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingStoreUpdate(
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val timezone: String? = null,
)
