/*
 * Guest contact with a required name; email and phone default to null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ReservationGuest(
    val name: String,
    val email: String? = null,
    val phone: String? = null
)
