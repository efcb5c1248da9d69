/*
 * Runs one suspend task for a chat view model, chosen by the kind number fixed when the object is
 * built. Several kinds collect a flow of the owner and pass each value to a ChatCollector, whose
 * own number selects how the value is handled. The other kinds wait, load a page, or call one
 * method of the owner once. The class is itself a suspend function taking i80, so an instance can
 * be passed wherever such a block is expected.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import top.belvira.eawa.data.dto.ConversationPageResponse

class ConversationPageLoader(
    private val owner: ChatViewModel,
    private val kind: Int,
) : suspend (i80) -> Unit {
    override suspend fun invoke(scope: i80) {
        when (kind) {
            0 -> owner.eventFlow.collect(yd.f)
            1 -> owner.chatClient.eventReceiver.collect(ChatCollector(owner, 0))
            2 -> {
                // The busy flag is set only after three seconds; if the coroutine is cancelled
                // during the delay, it is never set.
                delay(3000L)
                owner.busyState.value = true
            }
            3 -> owner.chatClient.connectionState.collect(ChatCollector(owner, 1))
            4 -> owner.openSession()
            // Equal consecutive preference snapshots reach the collector only once.
            5 -> owner.preferences.data.distinctUntilChanged().collect(ChatCollector(owner, 2))
            6 -> {
                // Each new pair of primary and secondary values is combined and wrapped in
                // ChatMappedFlow, and repeated results are dropped before collection.
                val combined = combine(owner.primaryState, owner.secondaryState, ChatCombineLambda(3, null))
                ChatMappedFlow(0, combined).distinctUntilChanged().collect(ChatCollector(owner, 3))
            }
            7 -> {
                // Loads page 0 and replaces the composer state with one of three outcomes.
                val response = owner.conversationApi.page(0).data as ConversationPageResponse?
                val items = response?.items
                // A null response gives NoneState, and an empty list gives HistoryEmpty. A response
                // with null items throws here.
                owner.composerState.value = when {
                    response == null -> NoneState
                    items!!.isEmpty() -> HistoryEmpty
                    else -> ConversationState(
                        canSend = true,
                        history = items,
                        page = response.page,
                        hasMore = response.hasMore,
                        creating = false
                    )
                }
            }
            8 -> owner.loadInitialData()
            else -> owner.removeNoticeMessages()
        }
    }
}
