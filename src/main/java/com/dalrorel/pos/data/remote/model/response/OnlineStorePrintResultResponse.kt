/*
 * Decoded print-request result; fields missing from the JSON fall back to null or zero counts.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStorePrintResultResponse(
    val action: String? = null,
    val copyType: String? = null,
    val status: String? = null,
    val queuedJobs: Int = 0,
    val configuredPrinters: Int = 0,
)
