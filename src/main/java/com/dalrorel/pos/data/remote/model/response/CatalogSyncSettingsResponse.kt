/*
 * Holds remote sync flags for prices, availability and new products, and each flag missing from
 * the JSON decodes as false.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSyncSettingsResponse(
    val syncPrices: Boolean = false,
    val syncAvailability: Boolean = false,
    val syncNewProducts: Boolean = false,
)
