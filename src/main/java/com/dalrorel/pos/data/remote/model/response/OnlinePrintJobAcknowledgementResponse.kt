/*
 * Serializable print-job acknowledgement with id, status and replay; replay defaults to false when
 * absent from input.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePrintJobAcknowledgementResponse(
    val id: String,
    val status: String,
    val replay: Boolean = false,
)
