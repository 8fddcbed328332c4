/*
 * Holds one reservation as decoded from JSON by kotlinx.serialization, with SerialName mapping the
 * snake_case keys to Kotlin properties. Keys without a default are required, so decoding fails if
 * a key such as version or guest is missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional keys take their declared defaults: nullable fields become null, and the others
 * get their fixed fallback values. Table details may arrive both flat (tableId, tableName) and
 * nested (table), and nothing here reconciles the two. Dates and times stay unparsed strings.
 */
@Serializable
data class ReservationDto(
    val id: String,
    @SerialName("store_id") val storeId: String,
    val reference: String,
    val status: String,
    val source: String = "BACK_OFFICE",
    @SerialName("party_size") val partySize: Int,
    @SerialName("start_at") val startAt: String,
    @SerialName("end_at") val endAt: String,
    @SerialName("hold_until") val holdUntil: String = "",
    val timezone: String = "UTC",
    @SerialName("local_date") val localDate: String,
    @SerialName("local_time") val localTime: String,
    @SerialName("table_id") val tableId: String? = null,
    @SerialName("table_name") val tableName: String? = null,
    @SerialName("open_ticket_preset_id") val openTicketPresetId: String? = null,
    val table: ReservationTableRef? = null,
    @SerialName("guest_chose_table") val guestChoseTable: Boolean = false,
    @SerialName("customer_id") val customerId: String? = null,
    val guest: ReservationGuest,
    @SerialName("special_requests") val specialRequests: String? = null,
    @SerialName("staff_notes") val staffNotes: String? = null,
    @SerialName("status_reason") val statusReason: String? = null,
    @SerialName("needs_attention") val needsAttention: Boolean = false,
    @SerialName("attention_reason") val attentionReason: String? = null,
    @SerialName("pending_expires_at") val pendingExpiresAt: String? = null,
    @SerialName("ticket_id") val ticketId: String? = null,
    val version: Int
)
