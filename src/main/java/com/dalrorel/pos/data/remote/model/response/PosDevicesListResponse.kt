package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Response model for listing POS devices
 */
@Serializable
data class PosDevicesListResponse(
    val devices: List<PosDeviceResponse>
)
