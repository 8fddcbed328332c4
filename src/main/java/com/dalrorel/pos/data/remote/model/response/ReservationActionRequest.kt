/*
 * Serializable request body pairing a required version with an optional reason.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReservationActionRequest(
    val version: Int,
    val reason: String? = null
)
