/*
 * Serializable wrapper around a PosDeviceResponse; both flags default to false when their keys are
 * absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPosDeviceResponse(
    val device: PosDeviceResponse,
    val created: Boolean = false,
    val emailVerificationRequired: Boolean = false,
)
