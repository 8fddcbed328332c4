/*
 * Wraps the business settings as the account settings payload.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Business has no default, so decoding fails when it is missing.
 */
@Serializable
data class PosAccountSettingsResponse(
    val business: PosAccountBusinessResponse,
)
