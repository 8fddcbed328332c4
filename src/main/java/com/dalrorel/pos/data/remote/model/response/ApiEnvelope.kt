/*
 * The wrapper the auth endpoints answer with: the payload under data (absent on some answers)
 * and a message for the user.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiEnvelope<T>(
    val data: T? = null,
    val message: String = "",
)
