/*
 * Serializable body carrying the single reason for marking a terminal payment as not charged.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MarkTerminalPaymentNotChargedRequest(
    val reason: String,
)
