/*
 * Gson model of one message in a conversation's history, identified by seq and uuid, with an
 * optional role, type, answer state and timestamp string.
 */
package top.belvira.eawa.data.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ConversationHistoryMessage(
    @SerializedName("seq") val seq: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("role") val role: String? = null,
    @SerializedName("msgType") val msgType: String? = null,
    @SerializedName("content") val content: JsonObject? = null,
    @SerializedName("answerState") val answerState: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
)
