/*
 * Serializable request body listing a device's kitchen displays for a store; addingId defaults to
 * null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SyncKitchenDisplaysRequest(
    val deviceId: String,
    val storeId: String,
    val displays: List<SyncedKitchenDisplayRequest>,
    val addingId: String? = null
)
