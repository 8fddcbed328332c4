/*
 * Serializable trial status from onboarding; absent keys decode as an inactive trial with null
 * dates and zero days left.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTrial(
    val active: Boolean = false,
    val startedAt: String? = null,
    val endsAt: String? = null,
    val daysLeft: Int = 0,
    val verifyEmailToExtend: Boolean = false,
    val fullTrialDays: Int = 30,
)
