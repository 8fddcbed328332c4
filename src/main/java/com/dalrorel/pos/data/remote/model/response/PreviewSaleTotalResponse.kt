/*
 * Decodes previewed sale totals as doubles.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tax and discount totals come from snake_case keys, and all four fields are required because none
 * has a default.
 */
@Serializable
data class PreviewSaleTotalResponse(
    val subtotal: Double,
    @SerialName("tax_total") val taxTotal: Double,
    @SerialName("discount_total") val discountTotal: Double,
    val total: Double,
)
