/*
 * Serializable request body with one required field, the email address string.
 */
package com.dalrorel.pos.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class EmailReceiptRequest(
    val email: String,
)
