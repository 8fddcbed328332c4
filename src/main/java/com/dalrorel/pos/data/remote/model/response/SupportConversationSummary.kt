package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Summary of a single support conversation in the store's conversation list.
 *
 * Every field has a default, so missing keys in the payload deserialize
 * without error. `status` is kept as a plain String and defaults to "OPEN".
 */
@Serializable
data class SupportConversationSummary(
    val id: String = "",
    val subject: String? = null,
    val status: String = "OPEN",
    val lastMessageAt: String? = null,
    val storeUnread: Int = 0,
    val customerUnread: Int = 0,
    val createdAt: String? = null,
    val customer: SupportCustomer? = null,
    val lastMessage: SupportMessage? = null,
)
