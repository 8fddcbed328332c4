/*
 * Serializable message record: keys left out of the JSON become empty strings, and a missing
 * createdAt becomes null.
 */
package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SupportMessage(
    val id: String = "",
    val senderType: String = "",
    val body: String = "",
    val createdAt: String? = null,
)
