/*
 * Decodes the result of emailing a receipt; all three fields are required, and the JSON key
 * receipt_number maps to receiptNumber.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailReceiptResponse(
    val sent: Boolean,
    val email: String,
    @SerialName("receipt_number")
    val receiptNumber: String,
)
