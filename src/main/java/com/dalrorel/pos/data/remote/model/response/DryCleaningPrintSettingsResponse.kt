/*
 * Holds dry-cleaning print options decoded with kotlinx.serialization; any field missing from the
 * payload takes the default shown.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DryCleaningPrintSettingsResponse(
    val printLabel: Boolean = true,
    val printLaundryReceipt: Boolean = true,
    val printCustomerCopy: Boolean = true,
    val printTags: Boolean = false,
    val tagPrintMode: String = "SINGLE"
)
