/*
 * Decodes one reservation slot and its listed tables from JSON.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if any of the three time keys is missing; tables alone may be absent.
 */
@Serializable
data class ReservationSlot(
    @SerialName("start_at") val startAt: String,
    @SerialName("local_date") val localDate: String,
    @SerialName("local_time") val localTime: String,
    val tables: List<ReservationSlotTable> = emptyList(),
)
