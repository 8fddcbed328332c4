package com.dalrorel.pos.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Envelope holding the list of support conversations, wrapped in a
 * `conversations` field rather than returned as a bare array.
 */
@Serializable
data class SupportConversationsResponse(
    val conversations: List<SupportConversationSummary> = emptyList(),
)
