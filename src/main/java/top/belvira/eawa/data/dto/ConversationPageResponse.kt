package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Defaults give an empty page 0 of size 20 with hasMore false.
 */
data class ConversationPageResponse(
    @JsonKey("items") val items: List<ConversationListItem> = emptyList(),
    @JsonKey("page") val page: Int = 0,
    @JsonKey("pageSize") val pageSize: Int = 20,
    @JsonKey("hasMore") val hasMore: Boolean = false,
    @JsonKey("resumeConversationId") val resumeConversationId: String? = null
)
