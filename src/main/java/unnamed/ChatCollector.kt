package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import top.belvira.eawa.data.websocket.WsIn

/*
 * The chat view model's collectors and flow steps that ConversationPageLoader's kinds run (ChatViewModel launches
 * them): the socket's events, its connection state, the stored sign-in, and the disconnected banner's delay.
 */

/**
 * Kind 0: the socket's events become the conversation's messages as they arrive (the typing bubble, replies and
 * menus, the acks of sent messages, refusals and errors); a session.ready loads the conversation's stored messages.
 * Kind 1: the socket's connection state. Kind 2: the stored sign-in (without an access token the socket is left).
 * Kind 3: whether the disconnected banner should show; it shows after 3 s (ConversationPageLoader kind 2).
 */
class ChatCollector(private val owner: ChatViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onEvent(value)
            1 -> owner.connectionState.value = value as ConnectionState
            2 -> if ((value as Preferences)[stringPreferencesKey(AuthTokenStore.ACCESS_TOKEN.name)] == null) {
                owner.chatClient.active = false
                owner.chatClient.cancelJobs()
            }
            else -> {
                owner.pendingJob?.cancel()
                if (value == true) owner.pendingJob = owner.launchLoader(2) else owner.busyState.value = false
            }
        }
    }

    private fun onEvent(event: Any?) {
        when (event) {
            is WsIn.SessionReady -> {
                val conversationId = event.payload.conversationId
                owner.sessionKeyA = conversationId
                // The stored messages are read once per conversation (again after a failed read); a reconnect to the same one keeps the list.
                if (owner.sessionKeyB != conversationId || owner.loadState.value == LoadStatus.FAILED) {
                    owner.sessionKeyB = conversationId
                    owner.viewModelScope.launch { LoadLambda(owner, conversationId, null, 19).run() }
                } else if (owner.loadState.value != LoadStatus.LOADED) {
                    owner.loadState.value = LoadStatus.LOADED
                }
            }
            is MessageStatusChanged -> owner.messagesState.update { list ->
                list.map { if (it.id == event.uuid && event.status == MessageStatus.Acked) it.copy(seq = event.seq ?: it.seq, state = MessageState.ACKED) else it }
            }
            is WsIn.ChatTyping -> owner.pendingSendState.value = true
            is WsIn.ChatReply -> {
                owner.pendingSendState.value = false
                owner.addMessages(listOf(MessageItem(event.uuid, event.seq, Sender.AI, ContentType.TEXT, event.payload.text)))
            }
            is WsIn.ChatMenu -> {
                owner.pendingSendState.value = false
                val payload = event.payload
                val dishes = payload.items.map { MenuDish(it.recipeId, it.name, it.category, it.durationMin, it.sourceTags, it.imageUrl) }
                val title = menuTitle(dishes, MealType.COMPANION.forHour(LocalDateTime.now().hour))
                val menu = MenuContent(payload.menuId, title, payload.totalDurationMin, payload.note, dishes)
                owner.addMessages(listOf(MessageItem(event.uuid, event.seq, Sender.AI, ContentType.MENU, "", menu)))
            }
            is WsIn.MessageRejected -> {
                owner.pendingSendState.value = false
                owner.messagesState.update { list ->
                    list.map { if (it.id == event.payload.uuid) it.copy(state = MessageState.NOT_GENERATED) else it }
                }
                owner.toast(event.payload.reason ?: event.payload.code)
            }
            is WsIn.Error -> {
                owner.pendingSendState.value = false
                owner.toast(event.payload.message)
            }
            is QueueFullEvent -> owner.toast("发送过快，稍后再试")
        }
    }
}

/** Kind 3 (ConversationPageLoader kind 6): the socket's connection state paired with the chat's load state. */
class ChatCombineLambda(private val kind: Int, completion: Any?) : suspend (ConnectionState, LoadStatus) -> Pair<ConnectionState, LoadStatus> {
    override suspend fun invoke(connection: ConnectionState, load: LoadStatus) = connection to load
}

/** Kind 0: whether a loaded chat has lost its socket (it is reconnecting). */
class ChatMappedFlow(private val kind: Int, private val upstream: Flow<Pair<ConnectionState, LoadStatus>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { (connection, load) -> collector.emit(connection == ConnectionState.Reconnecting && load == LoadStatus.LOADED) }
    }
}

/** The chat's toasts (its event flow) on the app's toast bus. */
object yd {
    @JvmField
    val f = FlowCollector<ToastMessage> { message -> Notifier.notify(message.text, false, 1800L) }
}

/** A coroutine scope under the tree's name for ConversationPageLoader's bodies. */
class LoaderScope(scope: CoroutineScope) : i80, CoroutineScope by scope

/**
 * The stored messages of [conversationId] (those before [beforeSeq] when given) join the list; [ChatViewModel.lastSeq]
 * keeps the oldest seq read and [ChatViewModel.firstLoad] whether older ones may remain. The first read ends the
 * chat's loading (failed when it can't be read).
 */
internal suspend fun ChatViewModel.loadConversation(conversationId: String, beforeSeq: Long? = null) {
    val history = runCatching { conversationApi.getHistory(conversationId, beforeSeq).data }.getOrNull()
    if (history == null) {
        if (beforeSeq == null) loadState.value = LoadStatus.FAILED
        return
    }
    val items = history.messages.map(ChatViewModel::toMessageItem)
    addMessages(items)
    items.firstOrNull()?.let { lastSeq = it.seq }
    firstLoad = items.isNotEmpty()
    loadState.value = LoadStatus.LOADED
}

/** The history panel's next page after [current] joins its list. */
internal suspend fun ChatViewModel.loadHistoryPage(current: ConversationState) {
    val page = runCatching { conversationApi.page(current.page + 1).data }.getOrNull()
    val shown = composerState.value as? ConversationState ?: current
    composerState.value = if (page == null) {
        shown.copy(creating = false)
    } else {
        shown.copy(history = shown.history + page.items, page = page.page, hasMore = page.hasMore, creating = false)
    }
}

/** Makes the cooking plans of a menu's dishes (POST api/cooking-plans/from-menu); the plans are read again after. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ChatViewModel.acceptMenu(request: SubmitRequest) {
    val result = repository.createPlanFromMenu(request.id, null)
    if (result.success) loadCookingPlans() else toast(result.message ?: "操作失败，请刷新重试")
    (recipeDetails as MutableStateFlow<Map<Any?, Any?>>).update { it - request.id }
}
