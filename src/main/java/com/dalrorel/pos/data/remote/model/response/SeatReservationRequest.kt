/*
 * Carries a required version plus optional employee and device IDs, serialized under snake_case
 * keys.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatReservationRequest(
    val version: Int,
    @SerialName("employee_id") val employeeId: String? = null,
    @SerialName("pos_device_id") val posDeviceId: String? = null
)
