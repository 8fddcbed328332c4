/*
 * Serializable pair of a kind string and an id string, both required when decoding.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReservationTableInput(
    val kind: String,
    val id: String,
)
