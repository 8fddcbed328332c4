/*
 * Serializable request pairing a device and store with its printers; acknowledged removed external
 * ids default to empty.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SyncPrintersRequest(
    val deviceId: String,
    val storeId: String,
    val printers: List<SyncedPrinterRequest>,
    val acknowledgeRemovedExternalIds: List<String> = emptyList()
)
