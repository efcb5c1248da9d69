package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.ConversationHistoryResponse
import top.belvira.eawa.data.dto.ConversationPageResponse

/**
 * The recommendation chat's REST side (the messages themselves go over the socket, ConversationSocket):
 * the user's conversations page by page, newest first, and the messages of one conversation.
 */
interface ConversationApi {
    /** Page numbers start at 0; the first page also names the conversation to resume, if any. */
    @GET("api/conversations")
    suspend fun listConversations(@Query("page") page: Int): ApiResponse<ConversationPageResponse>

    /**
     * Messages in seq order. Without beforeSeq, the latest ones; with it, those before that seq (loading
     * older messages).
     */
    @GET("api/conversations/{conversationId}/messages")
    suspend fun getHistory(
        @Path("conversationId") conversationId: String,
        @Query("beforeSeq") beforeSeq: Long? = null,
    ): ApiResponse<ConversationHistoryResponse>
}

/** A page of the user's conversations (listConversations) under the name the chat's history load calls it. */
suspend fun ConversationApi.page(page: Int) = listConversations(page)
