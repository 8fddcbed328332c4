/*
 * Describes one print job read from the remote API through kotlinx.serialization. The defaults
 * fill in any fields the server leaves out, but id, orderId, printerExternalId and payload have no
 * default, so decoding fails if any of them is missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePrintJobResponse(
    val id: String,
    val orderId: String,
    val jobType: String = "ORDER_RECEIPT",
    val documentType: String = "RECEIPT",
    val templateType: String = "STANDARD_RECEIPT",
    val profileId: String? = null,
    val receiptCopyType: String? = null,
    val sequenceNumber: Int? = null,
    val testPrint: Boolean = false,
    val printerExternalId: String,
    val payload: OnlinePrintJobPayload,
    val attempts: Int = 0,
    val createdAt: String? = null
)
