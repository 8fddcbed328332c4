/*
 * Serializable dry-cleaning ticket payload that nests customer and item request objects.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Only storeId, customer and items lack defaults; taxTotal starts at 0.0 and the other fields at
 * null.
 */
@Serializable
data class CreateDryCleaningTicketRequest(
    val storeId: String,
    val customerId: String? = null,
    val customer: DryCleaningCustomerRequest,
    val employeeId: String? = null,
    val notes: String? = null,
    val taxTotal: Double = 0.0,
    val items: List<DryCleaningItemRequest>
)
