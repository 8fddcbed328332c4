/*
 * Email and SMS delivery flags, false by default, each with optional error text.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStoreNotificationResponse(
    val emailSent: Boolean = false,
    val smsSent: Boolean = false,
    val emailError: String? = null,
    val smsError: String? = null
)
