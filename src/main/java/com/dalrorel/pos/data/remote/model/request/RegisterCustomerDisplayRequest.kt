/*
 * Serializable body registering a customer display for a store, with an optional POS device.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Callers may omit screenType (TABLET) and orientation (null).
 */
@Serializable
data class RegisterCustomerDisplayRequest(
    val storeId: String,
    val posDeviceId: String?,
    val displayKey: String,
    val name: String,
    val screenType: String = "TABLET",
    val orientation: String? = null,
)
