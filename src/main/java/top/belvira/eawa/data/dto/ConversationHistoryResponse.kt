/*
 * Gson model of a conversation's history, holding its id and a list of ConversationHistoryMessage
 * entries that is empty by default.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class ConversationHistoryResponse(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("messages") val messages: List<ConversationHistoryMessage> = emptyList(),
)
