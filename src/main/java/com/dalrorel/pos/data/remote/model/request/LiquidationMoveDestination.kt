/*
 * Serializable destination naming a store and its product quantities, which default to an empty
 * list when omitted.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationMoveDestination(
    val storeId: String,
    val quantities: List<LiquidationMoveQuantity> = emptyList(),
)
