package unnamed

import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.ConversationPageResponse

/**
 * The conversation list's side of the chat's REST API (the Koin module binds it to the ConversationApi service):
 * the user's conversations page by page.
 */
interface ApiProvider {
    suspend fun listConversations(page: Int): ApiResponse<ConversationPageResponse>
}
