/*
 * Serializable request body carrying one printer's identity, connection details, paper and label
 * settings, and the flags choosing which print jobs it handles and whether it is enabled.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Only the connection, paper, label-language and capability fields have defaults, so callers must
 * always supply the identity fields and all five boolean flags.
 */
@Serializable
data class SyncedPrinterRequest(
    val id: String,
    val name: String,
    val model: String,
    val interfaceType: String,
    val ipAddress: String? = null,
    val port: Int? = null,
    val deviceIdentifier: String? = null,
    val paperWidthMm: Int? = null,
    val labelCommandLanguage: String = "TSPL",
    val capabilityProfile: Map<String, String> = emptyMap(),
    val printReceipts: Boolean,
    val printOrders: Boolean,
    val printLabels: Boolean,
    val automaticReceipt: Boolean,
    val enabled: Boolean,
)
