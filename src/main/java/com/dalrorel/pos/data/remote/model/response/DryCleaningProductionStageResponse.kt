/*
 * Describes one dry-cleaning production stage; decoding requires code and name, and the other
 * fields fall back to their defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningProductionStageResponse(
    val code: String,
    val name: String,
    val sortOrder: Int = 0,
    val isReadyForPickup: Boolean = false,
    val smsEnabled: Boolean = false,
    val emailEnabled: Boolean = false
)
