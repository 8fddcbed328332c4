/*
 * Decodes billiards preset settings with kotlinx.serialization; every field has a default, so keys
 * missing from the payload take those values.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BilliardsPresetResponse(
    val capacity: Int = 4,
    val hourlyRate: Double = 0.0,
    val bookingAmount: Double = 0.0,
    val defaultPlayers: Int = 2,
    val extraPlayerAmount: Double = 0.0,
    val roundingMinutes: Int = 15,
    val minimumMinutes: Int = 0,
    val taxRateId: String? = null,
)
