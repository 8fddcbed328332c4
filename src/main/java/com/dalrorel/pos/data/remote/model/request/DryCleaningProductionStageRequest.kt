package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * A production-pipeline stage for dry-cleaning.
 *
 * @property[code] Optional stage code.
 * @property[name] Stage display name (required).
 * @property[smsEnabled] Whether SMS notifications are enabled for this stage.
 * @property[emailEnabled] Whether email notifications are enabled for this stage.
 */
@Serializable
data class DryCleaningProductionStageRequest(
    val code: String? = null,
    val name: String,
    val smsEnabled: Boolean = false,
    val emailEnabled: Boolean = false
)
