package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** Synced printers as returned to the client app. */
@Serializable
data class SyncedPrinterResponse(
    val id: String,
    val externalId: String,
    val onlineStoreEnabled: Boolean = false,
    val name: String = "",
    val model: String = "",
    val interfaceType: String = "",
    val ipAddress: String? = null,
    val port: Int? = null,
    val deviceIdentifier: String? = null,
    val paperWidthMm: Int? = null,
    val printReceipts: Boolean = true,
    val printOrders: Boolean = false,
    val printLabels: Boolean = false,
    val automaticReceipt: Boolean = false,
    val enabled: Boolean = true,
    val labelCommandLanguage: String = "TSPL",
)
