/*
 * Carries the business currency, timezone and label settings received from the server.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, except the label, which falls back to its default text.
 */
@Serializable
data class PosAccountBusinessResponse(
    val currency: String? = null,
    val currencySymbol: String? = null,
    val timezone: String? = null,
    val customerCodeLabel: String = "Customer Code",
)
