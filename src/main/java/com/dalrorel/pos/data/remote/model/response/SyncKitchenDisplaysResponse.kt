/*
 * Decodes a kitchen display sync reply, where missing fields become an empty list or null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SyncKitchenDisplaysResponse(
    val displays: List<SyncedKitchenDisplayResponse> = emptyList(),
    val kitchenPlan: KitchenPlanResponse? = null
)
