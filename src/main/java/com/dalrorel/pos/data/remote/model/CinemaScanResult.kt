/*
 * Serializable scan outcome; the ticket defaults to null when the input omits it.
 */
package com.dalrorel.pos.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CinemaScanResult(
    val result: String,
    val valid: Boolean,
    val ticket: CinemaScanTicket? = null,
)
