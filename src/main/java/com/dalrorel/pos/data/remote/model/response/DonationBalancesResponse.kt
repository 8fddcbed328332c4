package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape: `{ store_id, items: [...] }`.
 */
@Serializable
data class DonationBalancesResponse(
    @SerialName("store_id") val storeId: String = "",
    val items: List<DonationFundDto> = emptyList(),
)
