package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode a payload that leaves fields out:
 * a missing status becomes "OPEN", and missing messages become an empty list.
 */
@Serializable
data class SupportConversationResponse(
    val id: String = "",
    val subject: String? = null,
    val status: String = "OPEN",
    val lastMessageAt: String? = null,
    val storeUnread: Int = 0,
    val customerUnread: Int = 0,
    val createdAt: String? = null,
    val customer: SupportCustomer? = null,
    val messages: List<SupportMessage> = emptyList()
)
