/*
 * The business part of a SaveOnboardingRequest; a null field is left as it is.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingBusinessUpdate(
    val name: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val timezone: String? = null,
    val language: String? = null,
)
