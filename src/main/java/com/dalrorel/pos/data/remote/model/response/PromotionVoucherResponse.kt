package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Voucher khuyến mãi trả về từ server.
 */
@Serializable
data class PromotionVoucherResponse(
    val id: String = "",

    val code: String,

    val status: String = "ISSUED",

    val promotionName: String = "",

    val rewardType: String = "AMOUNT",

    val rewardValue: Double = 0.0,

    val rewardLabel: String = "",

    val expiresOn: String = "",

    val usable: Boolean = true,

    val problem: String? = null,
)
