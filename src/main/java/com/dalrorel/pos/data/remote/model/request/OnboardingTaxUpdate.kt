package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/** Request body for updating the onboarding tax settings. */
@Serializable
data class OnboardingTaxUpdate(
    val enabled: Boolean,
    val name: String? = null,
    val rate: Double? = null,
    val inclusive: Boolean? = null,
)
