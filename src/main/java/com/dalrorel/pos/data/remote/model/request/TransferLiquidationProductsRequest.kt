/*
 * Serializable list of product ids to move, with a destination that defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class TransferLiquidationProductsRequest(
    val productIds: List<String>,
    val destination: LiquidationMoveDestination? = null
)
