package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Only conversationId is required; title and timestamps are optional raw strings.
 */
data class ConversationListItem(
    @JsonKey("conversationId") val conversationId: String,
    @JsonKey("title") val title: String? = null,
    @JsonKey("lastActiveAt") val lastActiveAt: String? = null,
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("lastMessageAt") val lastMessageAt: String? = null
)
