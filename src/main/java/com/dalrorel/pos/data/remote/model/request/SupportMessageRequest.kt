/*
 * Serializable request body carrying a single free-text support message.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessageRequest(
    val message: String
)
