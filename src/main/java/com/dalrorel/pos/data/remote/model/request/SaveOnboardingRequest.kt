package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Every section is optional.
 */
@Serializable
data class SaveOnboardingRequest(
    val businessType: String? = null,
    val business: OnboardingBusinessUpdate? = null,
    val store: OnboardingStoreUpdate? = null,
    val tax: OnboardingTaxUpdate? = null,
    val complete: Boolean? = null,
)
