/*
 * Holds one dry-cleaning ticket decoded from a serialized response, with no logic of its own.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, ticketNumber, status, productionStage and productionStageLabel are
 * present; other fields fall back to their defaults.
 */
@Serializable
data class DryCleaningTicketResponse(
    val id: String,
    val orderId: String? = null,
    val ticketNumber: String,
    val customerName: String? = null,
    val status: String,
    val productionStage: String,
    val productionStageLabel: String,
    val version: Int = 1,
    val itemCount: Int = 0,
    val totalMoney: Double = 0.0,
    val trackingUrl: String? = null,
    val receivedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
