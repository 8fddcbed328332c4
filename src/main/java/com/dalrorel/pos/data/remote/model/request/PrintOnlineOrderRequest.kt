package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Request body for printing an online order.
 */
@Serializable
data class PrintOnlineOrderRequest(
    val action: String,
    val copyType: String? = null,
    val sendEmail: Boolean = false,
)
