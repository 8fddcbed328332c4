/*
 * Decodes one shift tax entry, reading the snake_case JSON keys tax_id and money_amount.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftTaxResponse(
    @SerialName("tax_id") val taxId: String,
    @SerialName("money_amount") val moneyAmount: Double
)
