package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for opening a shift.
 *
 * @property clientShiftId Client-side identifier of the shift.
 * @property storeId Identifier of the store the shift belongs to.
 * @property employeeId Employee ID, or null when no employee is associated
 *   with the shift.
 * @property cashierName Cashier label for the shift.
 * @property startingCash Opening cash float.
 */
@Serializable
data class OpenShiftRequest(
    @SerialName("client_shift_id") val clientShiftId: String,
    @SerialName("store_id") val storeId: String,
    @SerialName("employee_id") val employeeId: String? = null,
    @SerialName("cashier_name") val cashierName: String,
    @SerialName("starting_cash") val startingCash: Double,
)
