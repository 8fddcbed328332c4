package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for updating an open ticket.
 *
 * All fields are optional; only the fields that are set are sent.
 */
@Serializable
data class UpdateOpenTicketRequest(
    // Optional fields for partial update
    val name: String? = null,
    val comment: String? = null,
    @SerialName("employee_id") val employeeId: String? = null,

    // Customer reference by ID
    @SerialName("customer_id") val customerId: String? = null,

    // Dining option
    @SerialName("dining_option") val diningOption: String? = null,

    // Billiards players
    @SerialName("billiards_players") val billiardsPlayers: Int? = null,

    // Line items
    @SerialName("line_items") val lineItems: List<SalesReceiptLineItemRequest>? = null,

    // Category and preset
    @SerialName("open_ticket_category") val openTicketCategory: String? = null,
    @SerialName("open_ticket_preset_id") val openTicketPresetId: String? = null,
)
