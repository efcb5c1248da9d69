/*
 * Gson-mapped record for one conversation in a list. Only the id is required, and the title and
 * timestamps stay raw strings that may be null.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class ConversationListItem(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("lastActiveAt") val lastActiveAt: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("lastMessageAt") val lastMessageAt: String? = null
)
