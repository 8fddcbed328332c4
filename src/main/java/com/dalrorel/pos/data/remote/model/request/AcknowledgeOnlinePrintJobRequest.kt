/*
 * Serializable body carrying a device ID and a status string, with an optional error and a
 * retryable flag that default to null and false.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AcknowledgeOnlinePrintJobRequest(
    val deviceId: String,
    val status: String,
    val error: String? = null,
    val retryable: Boolean = false
)
