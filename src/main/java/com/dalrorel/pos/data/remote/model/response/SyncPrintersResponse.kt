/*
 * Decodes a printer sync reply with synced printers, removed external ids and an optional kitchen
 * plan, where missing lists decode as empty.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SyncPrintersResponse(
    val printers: List<SyncedPrinterResponse> = emptyList(),
    val removedExternalIds: List<String> = emptyList(),
    val kitchenPlan: KitchenPlanResponse? = null
)
