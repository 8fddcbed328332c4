/*
 * Serializable payload describing one sales-receipt surcharge by id, name, type and value.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SalesReceiptSurchargeRequest(
    val id: String,
    val name: String,
    val type: String,
    val value: Double,
)
