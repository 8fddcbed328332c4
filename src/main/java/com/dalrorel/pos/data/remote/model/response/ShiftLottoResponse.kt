/*
 * Holds a shift's lotto sales, payouts and net; any absent field decodes as 0.0.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftLottoResponse(
    val sales: Double = 0.0,
    val payouts: Double = 0.0,
    val net: Double = 0.0
)
