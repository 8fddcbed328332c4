package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One donation fund entry of a [DonationBalancesResponse]. */
@Serializable
data class DonationFundDto(
    val id: String,
    val name: String,
    val balance: Double = 0.0,
    @SerialName("show_as_payment_type") val showAsPaymentType: Boolean = true,
    @SerialName("image_url") val imageUrl: String? = null,
)
