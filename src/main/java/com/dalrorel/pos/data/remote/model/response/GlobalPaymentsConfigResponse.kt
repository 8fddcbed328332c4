/*
 * Global Payments settings decoded from a remote response.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Omitted fields default to unconfigured, disabled, tips on, 2-second polls and a 120-second
 * timeout.
 */
@Serializable
data class GlobalPaymentsConfigResponse(
    val configured: Boolean = false,
    val enabled: Boolean = false,
    val tipsEnabled: Boolean = true,
    val pollIntervalSeconds: Int = 2,
    val pollTimeoutSeconds: Int = 120,
)
