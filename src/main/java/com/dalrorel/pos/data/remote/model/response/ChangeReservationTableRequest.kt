/*
 * Serializes an integer version together with a ReservationTableInput; both fields are required.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ChangeReservationTableRequest(
    val version: Int,
    val table: ReservationTableInput
)
