/*
 * Serializable kitchen display entry; ipAddress is optional and defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SyncedKitchenDisplayRequest(
    val id: String,
    val name: String,
    val ipAddress: String? = null
)
