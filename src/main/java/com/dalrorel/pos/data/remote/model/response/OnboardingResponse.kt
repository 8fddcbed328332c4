/*
 * The onboarding record of v1/onboarding: whether the business signed itself up, whether the
 * setup wizard is done, and the business, first store, tax and trial it shows.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingResponse(
    val selfService: Boolean = false,
    val completed: Boolean = false,
    val businessType: String? = null,
    val business: OnboardingBusiness = OnboardingBusiness(),
    val store: StoreResponse? = null,
    val tax: OnboardingTax = OnboardingTax(),
    val trial: OnboardingTrial = OnboardingTrial(),
)
