/*
 * Serializable request body carrying a single free-form action string.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LiquidationPrintActionRequest(
    val action: String,
)
