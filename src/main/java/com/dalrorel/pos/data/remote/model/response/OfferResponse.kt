/*
 * Holds one offer as decoded from a remote response, including its components, reward settings and
 * limits.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * When decoding, only id, name and offerType must be present; any missing field takes the default
 * shown.
 */
@Serializable
data class OfferResponse(
    val id: String,
    val name: String,
    val offerType: String,
    val components: List<OfferComponentResponse> = emptyList(),
    val rewardType: String = "PERCENTAGE",
    val rewardValue: Double? = null,
    val bundlePrice: Double? = null,
    val sameSkuRequired: Boolean = false,
    val repeatEnabled: Boolean = true,
    val timeLimitMinutes: Int? = null,
    val appliesTo: String = "ALL",
    val active: Boolean = true,
    val neverEnd: Boolean = false
)
