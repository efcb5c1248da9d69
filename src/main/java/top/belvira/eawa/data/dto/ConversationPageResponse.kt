/*
 * Gson-mapped page of conversation list items, with paging fields and an optional conversation id
 * to resume.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty JSON object gives page 0, page size 20, no items and
 * hasMore false.
 */
data class ConversationPageResponse(
    @SerializedName("items") val items: List<ConversationListItem> = emptyList(),
    @SerializedName("page") val page: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 20,
    @SerializedName("hasMore") val hasMore: Boolean = false,
    @SerializedName("resumeConversationId") val resumeConversationId: String? = null
)
