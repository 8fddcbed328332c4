/*
 * Decodes onboarding business settings; missing keys take defaults such as timezone UTC, while the
 * currency fields stay null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingBusiness(
    val name: String = "",
    val country: String = "",
    val currency: String? = null,
    val currencySymbol: String? = null,
    val timezone: String = "UTC",
    val language: String = "en-US",
)
