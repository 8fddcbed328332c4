/*
 * Holds one cash movement as decoded from a JSON response, mapping the snake_case keys onto Kotlin
 * properties.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type, money_amount or created_at is absent; the other optional keys become
 * null, and a missing payment_type becomes "CASH".
 */
@Serializable
data class CashMovementResponse(
    val type: String,
    @SerialName("money_amount") val moneyAmount: Double,
    val comment: String? = null,
    @SerialName("expense_type_id") val expenseTypeId: String? = null,
    @SerialName("expense_type_name") val expenseTypeName: String? = null,
    @SerialName("expense_type_color") val expenseTypeColor: String? = null,
    @SerialName("payment_type") val paymentType: String = "CASH",
    @SerialName("payment_method_name") val paymentMethodName: String? = null,
    @SerialName("employee_id") val employeeId: String? = null,
    @SerialName("created_at") val createdAt: String,
)
