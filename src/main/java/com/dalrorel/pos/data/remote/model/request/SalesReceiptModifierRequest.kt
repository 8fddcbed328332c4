/*
 * Describes one modifier line of a sales receipt request, with snake_case JSON keys for the option
 * fields.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, option_name and price must be present, while a missing option_id becomes null.
 */
@Serializable
data class SalesReceiptModifierRequest(
    @SerialName("option_id")
    val optionId:   String? = null,

    @SerialName("option_name")
    val optionName: String,

    val price: Double,

    // Default to 1.0 if not provided
    val quantity: Double = 1.0
)
