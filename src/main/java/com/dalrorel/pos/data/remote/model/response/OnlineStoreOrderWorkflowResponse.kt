/*
 * Models where an online store order stands in its workflow and which moves are offered from that
 * stage.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: disabled, blank stage, no options, no cancel.
 */
@Serializable
data class OnlineStoreOrderWorkflowResponse(
    val enabled: Boolean = false,
    val stageLabel: String = "",
    val next: List<OnlineStoreWorkflowOptionResponse> = emptyList(),
    val exceptions: List<OnlineStoreWorkflowOptionResponse> = emptyList(),
    val canCancel: Boolean = false
)
