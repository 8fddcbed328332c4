/*
 * Request body holding just a store id, sent under key storeId.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateLiquidationBatchRequest(
    val storeId: String
)
