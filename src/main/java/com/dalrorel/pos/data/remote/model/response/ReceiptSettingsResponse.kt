/*
 * Carries receipt layout and delivery options decoded from JSON with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take these defaults, which leave printed and email receipts switched on.
 */
@Serializable
data class ReceiptSettingsResponse(
    val logoUrl: String? = null,
    val headerMessage: String = "",
    val footerMessage: String = "",
    val printedReceipt: Boolean = true,
    val emailReceipt: Boolean = true,
    val showCustomerInfo: Boolean = true,
    val showItemComments: Boolean = false,
    val showPosDeviceName: Boolean = false
)
