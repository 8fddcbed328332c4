/*
 * Decodes an open-ticket discount in which every field may be absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * moneyAmount reads the money_amount key and defaults to 0.0; the other fields default to null.
 */
@Serializable
data class OpenTicketDiscountResponse(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    @SerialName("money_amount") val moneyAmount: Double = 0.0,
    val percentage: Double? = null,
)
