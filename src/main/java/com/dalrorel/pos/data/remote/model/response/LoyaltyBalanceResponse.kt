/*
 * Loyalty balance decoded with kotlinx.serialization, where missing JSON keys fall back to zero or
 * false defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyBalanceResponse(
    val balance: Double = 0.0,
    val rewardValue: Double = 0.0,
    val pointsToMilestone: Double = 0.0,
    val milestoneTarget: Double = 0.0,
    val canRedeem: Boolean = false,
)
