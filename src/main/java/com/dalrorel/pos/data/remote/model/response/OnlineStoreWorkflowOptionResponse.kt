/*
 * Serializable workflow option whose status and label default to empty strings when absent.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStoreWorkflowOptionResponse(
    val status: String = "",
    val label: String = "",
)
