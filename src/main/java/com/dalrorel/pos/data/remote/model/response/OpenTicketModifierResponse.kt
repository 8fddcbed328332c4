/*
 * Holds one modifier entry on an open ticket, decoded from JSON.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing keys decode without failing; option and amount keys use
 * snake_case names.
 */
@Serializable
data class OpenTicketModifierResponse(
    val id: String? = null,
    val name: String? = null,
    @SerialName("option_id") val optionId: String? = null,
    @SerialName("option_name") val optionName: String? = null,
    @SerialName("money_amount") val moneyAmount: Double? = null,
)
