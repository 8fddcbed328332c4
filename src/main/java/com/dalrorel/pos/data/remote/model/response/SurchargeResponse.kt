/*
 * Holds one surcharge decoded with kotlinx.serialization; fields missing from the input take their
 * defaults, so a missing appliesTo becomes ORDER and a missing active becomes true.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SurchargeResponse(
    val id: String,
    val name: String,
    val surchargeType: String,
    val value: Double,
    val appliesTo: String = "ORDER",
    val autoApply: Boolean = false,
    val active: Boolean = true,
    val storeIds: List<String> = emptyList(),
    val productIds: List<String> = emptyList(),
    val categoryIds: List<String> = emptyList()
)
