/*
 * Serializable request body pairing a target status string with an integer expected version.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationBatchTransitionRequest(
    val status: String,
    val expectedVersion: Int,
)
