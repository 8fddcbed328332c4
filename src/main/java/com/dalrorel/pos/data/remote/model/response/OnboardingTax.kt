/*
 * Serializable onboarding tax record; defaults let missing JSON keys decode as an enabled,
 * exclusive tax.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTax(
    val id: String = "",
    val name: String = "",
    val rate: Double = 0.0,
    val inclusive: Boolean = false,
    val enabled: Boolean = true,
)
