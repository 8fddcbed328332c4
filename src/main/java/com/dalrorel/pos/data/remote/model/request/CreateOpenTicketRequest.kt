/*
 * Carries the data for creating an open ticket as a serializable request body, with snake_case
 * JSON keys set per field through SerialName; only order, store, employee, name and line items
 * must be supplied.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether defaulted fields, such as null optionals, the fixed source string or empty discounts,
 * appear in the encoded JSON depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class CreateOpenTicketRequest(
    @SerialName("client_order_id") val clientOrderId: String,
    @SerialName("store_id") val storeId: String,
    @SerialName("employee_id") val employeeId: String,
    @SerialName("pos_device_id") val posDeviceId: String? = null,
    @SerialName("customer_id") val customerId: String? = null,
    val name: String,
    @SerialName("open_ticket_category") val openTicketCategory: String? = null,
    @SerialName("open_ticket_preset_id") val openTicketPresetId: String? = null,
    @SerialName("table_id") val tableId: String? = null,
    @SerialName("billiards_players") val billiardsPlayers: Int? = null,
    @SerialName("billiards_start_time") val billiardsStartTime: String? = null,
    val comment: String? = null,
    val source: String = "android pos",
    @SerialName("dining_option") val diningOption: String? = null,
    @SerialName("total_discounts") val totalDiscounts: List<SalesReceiptDiscountRequest> = emptyList(),
    @SerialName("line_items") val lineItems: List<SalesReceiptLineItemRequest>,
)
