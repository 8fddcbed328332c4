/*
 * Holds one open ticket decoded from a JSON response with kotlinx.serialization, where @SerialName
 * maps each snake_case key onto a camelCase property. Timestamps stay as raw strings and are not
 * parsed here. Line items decode as nested OpenTicketLineItemResponse objects.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, name and storeId have no default, so a payload missing any of them fails to decode. Any
 * other absent key takes its default: null, 0L, 0.0 or an empty list. The non-null fields
 * billiardsAccumulatedSeconds, billiardsElapsedSeconds, billiardsCharge, totalMoney and lineItems
 * also reject an explicit JSON null, unless the Json instance is set to coerce input values. For
 * example, a ticket sent without "billiards_charge" reads back as 0.0 rather than null.
 */
@Serializable
data class OpenTicketResponse(
    val id: String,
    val name: String,
    val comment: String? = null,
    @SerialName("store_id") val storeId: String,
    @SerialName("customer_id") val customerId: String? = null,
    @SerialName("dining_option") val diningOption: String? = null,
    @SerialName("open_ticket_category") val openTicketCategory: String? = null,
    @SerialName("open_ticket_preset_id") val openTicketPresetId: String? = null,
    @SerialName("table_id") val tableId: String? = null,
    @SerialName("table_name") val tableName: String? = null,
    @SerialName("billiards_state") val billiardsState: String? = null,
    @SerialName("billiards_started_at") val billiardsStartedAt: String? = null,
    @SerialName("billiards_session_started_at") val billiardsSessionStartedAt: String? = null,
    @SerialName("billiards_paused_at") val billiardsPausedAt: String? = null,
    @SerialName("billiards_stopped_at") val billiardsStoppedAt: String? = null,
    @SerialName("billiards_accumulated_seconds") val billiardsAccumulatedSeconds: Long = 0L,
    @SerialName("billiards_elapsed_seconds") val billiardsElapsedSeconds: Long = 0L,
    @SerialName("billiards_charge") val billiardsCharge: Double = 0.0,
    @SerialName("billiards_players") val billiardsPlayers: Int? = null,
    @SerialName("billiards_capacity") val billiardsCapacity: Int? = null,
    @SerialName("billiards_default_players") val billiardsDefaultPlayers: Int? = null,
    @SerialName("billiards_extra_player_amount") val billiardsExtraPlayerAmount: Double? = null,
    @SerialName("billiards_hourly_rate") val billiardsHourlyRate: Double? = null,
    @SerialName("billiards_booking_amount") val billiardsBookingAmount: Double? = null,
    @SerialName("billiards_tax_rate_id") val billiardsTaxRateId: String? = null,
    @SerialName("billiards_tax_name") val billiardsTaxName: String? = null,
    @SerialName("billiards_tax_type") val billiardsTaxType: String? = null,
    @SerialName("billiards_tax_rate") val billiardsTaxRate: Double? = null,
    @SerialName("total_money") val totalMoney: Double = 0.0,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("opened_at") val openedAt: String? = null,
    @SerialName("line_items") val lineItems: List<OpenTicketLineItemResponse> = emptyList(),
)
