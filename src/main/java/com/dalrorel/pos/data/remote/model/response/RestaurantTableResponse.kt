/*
 * Models a restaurant table decoded from a remote JSON response with kotlinx.serialization,
 * covering its area, layout geometry, type, color and any open ticket occupying it.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case keys map through SerialName. Fields with defaults may be absent from the payload and
 * take those values, but id, area_id and name have none, so decoding fails without them.
 */
@Serializable
data class RestaurantTableResponse(
    val id: String,
    @SerialName("area_id")
    val areaId: String,
    val name: String,
    val capacity: Int = 2,
    val description: String? = null,
    @SerialName("table_type")
    val tableType: String = "DINING",
    val color: String = "#2563EB",
    @SerialName("billiards_preset_id")
    val billiardsPresetId: String? = null,
    val active: Boolean = true,
    val x: Float = 40f,
    val y: Float = 40f,
    val width: Float = 140f,
    val height: Float = 100f,
    val rotation: Float = 0f,
    val occupied: Boolean = false,
    @SerialName("ticket_id")
    val ticketId: String? = null,
    @SerialName("ticket_name")
    val ticketName: String? = null,
    @SerialName("employee_name")
    val employeeName: String? = null,
    @SerialName("total_money")
    val totalMoney: Double? = null
)
