package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * messages defaults to an empty list when omitted from the constructor.
 */
data class ConversationHistoryResponse(
    @qn2("conversationId") val conversationId: String,
    @qn2("messages") val messages: List<ConversationHistoryMessage> = emptyList(),
)
