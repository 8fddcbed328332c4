/*
 * Serializable request body holding one optional printer id, which defaults to null.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class ReprintLastLiquidationLabelRequest(
    val printerId: String? = null,
)
