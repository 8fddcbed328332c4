/*
 * Serializable payload carrying a customer display's id, access token and content URL.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterCustomerDisplayResponse(
    val id: String,
    val accessToken: String,
    val contentUrl: String,
)
