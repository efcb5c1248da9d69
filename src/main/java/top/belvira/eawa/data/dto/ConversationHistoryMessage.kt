package top.belvira.eawa.data.dto

import unnamed.a81
import unnamed.qn2

/**
 * Only seq and uuid are required; the other five fields default to null.
 */
data class ConversationHistoryMessage(
    @qn2("seq") val seq: Long,
    @qn2("uuid") val uuid: String,
    @qn2("role") val role: String? = null,
    @qn2("msgType") val msgType: String? = null,
    @qn2("content") val content: a81? = null,
    @qn2("answerState") val answerState: String? = null,
    @qn2("createdAt") val createdAt: String? = null,
)
