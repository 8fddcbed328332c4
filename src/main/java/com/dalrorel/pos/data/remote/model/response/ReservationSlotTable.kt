/*
 * Decodes one table entry listed within a slot from JSON.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and name are required; kind defaults to TABLE and capacity to zero when absent.
 */
@Serializable
data class ReservationSlotTable(
    val kind: String = "TABLE",
    val id: String,
    val name: String,
    val capacity: Int = 0,
    @SerialName("area_name") val areaName: String? = null,
)
