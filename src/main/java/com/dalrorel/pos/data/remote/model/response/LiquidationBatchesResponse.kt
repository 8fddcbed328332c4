package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/** Pagina de lotes de liquidación, con el cursor de la siguiente. */
@Serializable
data class LiquidationBatchesResponse(
    val items     : List<LiquidationBatchSummaryResponse> = emptyList(),
    val nextCursor: String?                               = null,
)
