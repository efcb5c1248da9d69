package unnamed

import top.belvira.eawa.data.dto.ConversationPageResponse

class ConversationPageLoader(
    private val owner: ChatViewModel,
    private val kind: Int,
) : suspend (i80) -> Unit {
    /**
     * Each kind runs one task. Any value outside 0 to 8 removes notice messages.
     */
    override suspend fun invoke(scope: i80) {
        when (kind) {
            0 -> owner.eventFlow.d.a(yd.f)
            1 -> owner.repository.events.d.a(ChatCollector(owner, 0))
            2 -> {
                // Waits 3000 ms first. If cancelled during the wait, busyState stays unchanged.
                kf3.D(3000L)
                owner.busyState.value = true
            }
            3 -> owner.repository.status.d.a(ChatCollector(owner, 1))
            4 -> owner.openSession()
            5 -> owner.preferences.data.a(bf0(2, td2(), ChatCollector(owner, 2)))
            6 -> {
                val combined = hq0(owner.primaryState, owner.secondaryState, ChatCombineLambda(3, null))
                el.F(ChatMappedFlow(0, combined)).a(bf0(2, td2(), ChatCollector(owner, 3)))
            }
            7 -> {
                val response = owner.conversationApi.page(0).data as ConversationPageResponse?
                val items = response?.getItems()
                // A null response gives NoneState, and an empty list gives EmptyState. A response
                // with null items throws here.
                owner.composerState.value = when {
                    response == null -> NoneState
                    items!!.isEmpty() -> EmptyState
                    else -> ConversationState(
                        canSend = true,
                        history = items,
                        page = response.getPage(),
                        hasMore = response.getHasMore(),
                        creating = false
                    )
                }
            }
            8 -> owner.loadInitialData()
            else -> owner.removeNoticeMessages()
        }
    }
}
