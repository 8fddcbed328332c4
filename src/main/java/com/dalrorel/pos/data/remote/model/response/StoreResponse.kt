/*
 * One store as v1/stores and v1/onboarding send it; the address parts may each be missing.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class StoreResponse(
    val id: String,
    val name: String,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val timezone: String? = null,
    val status: String? = null,
)
