/*
 * Decodes one synced kitchen display, where only id is required and the other fields have
 * defaults.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SyncedKitchenDisplayResponse(
    val id: String,
    val name: String = "",
    val ipAddress: String? = null
)
