/*
 * Serializable body reporting a shift's actual cash and cashier name, with snake_case JSON keys.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only employee_id may be left out; actual_cash and cashier_name must always be supplied.
 */
@Serializable
data class CloseShiftRequest(
    @SerialName("actual_cash") val actualCash: Double,
    @SerialName("employee_id") val employeeId: String? = null,
    @SerialName("cashier_name") val cashierName: String,
)
