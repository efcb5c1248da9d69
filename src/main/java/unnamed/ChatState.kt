package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.ConversationListItem
import top.belvira.eawa.data.dto.CookingPlanFromMenuResponse
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.websocket.WsIn

/**
 * The recommendation chat screen's view model (RecommendationScreens.renderRecommendScreen). The conversation itself
 * (opening the session, sending, the local messages) is [chat]'s; this adds what the screen shows around it: the
 * conversation's stored messages, reloaded when the assistant answers over the socket, the typing bubble, the
 * history panel's pages, and the menu cards' cooking-plan buttons.
 */
class ChatState(
    @JvmField val chat: ChatViewModel,
    private val socket: ConversationSocket,
    private val conversations: ConversationApi,
    private val plans: CookingPlanRemoteDataSource,
) : BaseViewModel() {
    private val stored = MutableStateFlow<List<MessageItem>>(emptyList())
    private val removed = MutableStateFlow<Set<String>>(emptySet())
    private val acceptedPlans = HashMap<String, List<Long>>()

    /** The conversation's messages: the stored ones, then chat's local ones not stored yet, without deleted ones. */
    @JvmField
    val messages: StateFlow<List<MessageItem>> = combine(stored, chat.messagesView, removed) { saved, local, gone ->
        (saved + local.filter { item -> saved.none { it.id == item.id } }).filter { it.id !in gone }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val connectionState: StateFlow<ConnectionState> = chat.connectionView

    /** The disconnected banner shows while the socket reconnects. */
    @JvmField
    val showDisconnected: StateFlow<Boolean> = chat.connectionView.map { it == ConnectionState.Reconnecting }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True from a send until the assistant answers (or fails). */
    @JvmField
    val typing = MutableStateFlow(false)

    /** Loading until the socket's session is open, then loaded; chat's failure stays a failure. */
    @JvmField
    val loadState: StateFlow<LoadStatus> = combine(chat.loadStateView, chat.connectionView) { load, connection ->
        if (load == LoadStatus.FAILED) load else if (connection == ConnectionState.Connected) LoadStatus.LOADED else load
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoadStatus.LOADING)

    @JvmField
    val historyState = MutableStateFlow<HistoryState>(HistoryClosed)

    /** The menus' plan states by menu id (IDLE when absent). */
    @JvmField
    val menuActionStates = MutableStateFlow<Map<String, SubmitState>>(emptyMap())

    /** The message the list scrolls to (none). */
    @JvmField
    val focusMessageId = MutableStateFlow<String?>(null)

    init {
        // chat is cleared (its onCleared closes the socket) when this view model is.
        val chatStore = androidx.lifecycle.ViewModelStore()
        chatStore.put("chat", chat)
        addCloseable(AutoCloseable { chatStore.clear() })
        viewModelScope.launch {
            socket.eventReceiver.collect { event ->
                when (event) {
                    is WsIn.ChatTyping -> typing.value = true
                    is WsIn.ChatReply, is WsIn.ChatMenu -> {
                        typing.value = false
                        start()
                    }
                    is WsIn.Error, is WsIn.MessageRejected -> typing.value = false
                }
            }
        }
    }

    /** Loads the open conversation's stored messages. */
    suspend fun start() {
        val conversationId = socket.getSessionId() ?: return
        runCatching { conversations.getHistory(conversationId).data }.getOrNull()?.let { history ->
            stored.value = history.messages.map(ChatViewModel::toMessageItem)
        }
    }

    fun sendMessage(text: String) {
        val before = chat.messagesView.value.size
        chat.sendText(text)
        if (chat.messagesView.value.size > before) typing.value = true
    }

    /** Sends an undelivered message again. */
    fun resend(messageId: String) {
        chat.retryLastMessage()
    }

    /** Asks for the answer to [messageId] again. */
    fun regenerateLast(messageId: String) {
        socket.regenerateMessage(messageId)
        typing.value = true
    }

    /** "换一批": another answer to the last user message. */
    fun regenerateBatch() {
        messages.value.lastOrNull { it.sender == Sender.USER }?.let { regenerateLast(it.id) }
    }

    fun retryLoad() {
        viewModelScope.launch {
            chat.openSession()
            start()
        }
    }

    fun reconnect() {
        ConversationSocket.start(socket, socket.getSessionId(), 0)
    }

    /** A new conversation: a new session and an empty list. */
    fun startNewConversation() {
        stored.value = emptyList()
        ConversationSocket.start(socket, null, 2)
    }

    /** Removes a message from the list shown. */
    fun deleteMessage(messageId: String) {
        removed.update { it + messageId }
    }

    /** Loads the messages before the first stored one. */
    fun loadOlder() {
        val conversationId = socket.getSessionId() ?: return
        val first = stored.value.firstOrNull()?.takeIf { it.seq >= 0 } ?: return
        viewModelScope.launch {
            runCatching { conversations.getHistory(conversationId, first.seq).data }.getOrNull()?.let { history ->
                stored.update { current -> history.messages.map(ChatViewModel::toMessageItem) + current }
            }
        }
    }

    fun openHistory() {
        historyState.value = HistoryLoading
        loadHistory(0, emptyList())
    }

    fun closeHistory() {
        historyState.update { if (it is HistoryLoaded) HistoryLoaded(it.items, false, it.page, it.hasMore) else HistoryClosed }
    }

    /** The history panel's next page. */
    fun loadMoreHistory() {
        val loaded = historyState.value as? HistoryLoaded ?: return
        if (loaded.hasMore) loadHistory(loaded.page + 1, loaded.items)
    }

    private fun loadHistory(page: Int, before: List<ConversationListItem>) {
        viewModelScope.launch {
            val result = runCatching { conversations.listConversations(page).data }.getOrNull()
            historyState.value = when {
                result == null -> if (before.isEmpty()) HistoryError else HistoryLoaded(before, true, page - 1, true)
                before.isEmpty() && result.items.isEmpty() -> HistoryEmpty
                else -> HistoryLoaded(before + result.items, true, page, result.hasMore)
            }
        }
    }

    /** Opens a conversation from the history panel. */
    fun openConversation(conversationId: String) {
        closeHistory()
        stored.value = emptyList()
        ConversationSocket.start(socket, conversationId, 0)
        viewModelScope.launch { start() }
    }

    /** The menu statuses again (the screen came back). */
    fun refreshMenus() {
        viewModelScope.launch { chat.loadMenuStatuses() }
    }

    /** Makes cooking plans of a menu's dishes (POST api/cooking-plans/from-menu). */
    fun acceptMenu(menu: MenuData) {
        setMenuState(menu.id, SubmitState.SUBMITTING)
        viewModelScope.launch {
            val result = plans.createPlanFromMenu(menu.id, null)
            val created = (result.data as? CookingPlanFromMenuResponse)?.plans.orEmpty()
            if (result.success) acceptedPlans[menu.id] = created.map(CookingPlanResponse::id)
            setMenuState(menu.id, if (result.success) SubmitState.ACCEPTED else SubmitState.IDLE)
        }
    }

    /** Cancels the plans accepting a menu made. */
    fun cancelAcceptedMenu(menuId: String) {
        setMenuState(menuId, SubmitState.CANCELLING)
        viewModelScope.launch {
            val ok = acceptedPlans[menuId].orEmpty().all { plans.removePlan(it).success }
            if (ok) acceptedPlans.remove(menuId)
            setMenuState(menuId, if (ok) SubmitState.IDLE else SubmitState.ACCEPTED)
        }
    }

    private fun setMenuState(menuId: String, state: SubmitState) {
        menuActionStates.update { it + (menuId to state) }
    }
}

/** The history panel's state. */
sealed class HistoryState

/** The panel is closed and nothing was loaded. */
object HistoryClosed : HistoryState()

object HistoryLoading : HistoryState()

object HistoryEmpty : HistoryState()

object HistoryError : HistoryState()

/** Loaded conversations up to [page]; [open] says whether the panel shows. */
class HistoryLoaded(
    @JvmField val items: List<ConversationListItem>,
    @JvmField val open: Boolean,
    @JvmField val page: Int,
    @JvmField val hasMore: Boolean,
) : HistoryState()

/** One day's conversations in the history panel. */
class GroupEntry(@JvmField val label: String, @JvmField val items: List<*>)

/** A user message as its bubble shows it. */
class ChatMessage(@JvmField val id: String, @JvmField val text: String, @JvmField val status: DeliveryStatus) {
    companion object {
        @JvmStatic
        fun of(item: MessageItem): ChatMessage = ChatMessage(item.id, item.text, when (item.state) {
            MessageState.SENDING -> DeliveryStatus.SENDING
            MessageState.ACKED -> DeliveryStatus.DELIVERED
            MessageState.NOT_GENERATED -> DeliveryStatus.NOT_GENERATED
        })
    }
}

/** A menu as its card shows it. */
open class MenuData(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val dishes: ArrayList<MenuDish>,
    @JvmField val minutes: Int,
    @JvmField val note: String?,
)

/** A menu as the view model submits it: keyed by its menu id, with its dishes' recipe ids. */
class SubmitRequest(menu: MenuContent) :
    MenuData(menu.menuId, menu.title, ArrayList(menu.dishes), menu.totalDuration, menu.note) {
    @JvmField
    val key: String = menu.menuId

    @JvmField
    val ids: ArrayList<Long> = ArrayList(menu.dishes.map { it.recipeId })
}
