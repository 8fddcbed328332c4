/*
 * Holds one POS device record decoded from JSON by kotlinx.serialization; the non-null fields
 * without defaults must be present in the input.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * When a key is absent from the JSON, its default applies: receiptPrefix becomes 0,
 * nextReceiptNumber becomes 1000, and the nullable fields become null.
 */
@Serializable
data class PosDeviceResponse(
    val id: String,
    val businessId: String,
    val storeId: String? = null,
    val name: String,
    val displayName: String? = null,
    val deviceType: String,
    val platform: String,
    val appVersion: String? = null,
    val pairingState: String,
    val deviceFingerprint: String? = null,
    val lastSeenAt: String? = null,
    val pairedAt: String? = null,
    val receiptPrefix: Int = 0,
    val nextReceiptNumber: Long = 1000,
    val deviceModel: String? = null
)
