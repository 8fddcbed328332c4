/*
 * Carries an offer's name, type, components, reward settings and store scope as a request body
 * serialized with kotlinx.serialization.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be left out when decoding; whether encoding writes them depends on the Json
 * encodeDefaults setting.
 */
@Serializable
data class OfferUpsertRequest(
    val name: String,
    val offerType: String,
    val components: List<OfferComponentRequest>,
    val rewardType: String,
    val rewardValue: Double? = null,
    val bundlePrice: Double? = null,
    val sameSkuRequired: Boolean = false,
    val repeatEnabled: Boolean = true,
    val timeLimitMinutes: Int? = null,
    val appliesTo: String = "ALL",
    val active: Boolean = true,
    val storeIds: List<String> = emptyList(),
)
