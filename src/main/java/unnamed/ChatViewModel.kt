/*
 * Backs a chat screen that talks to a shared conversation socket, keeping messages, connection,
 * composer, load and toast states as flows for the screen. On creation it resumes or opens a
 * session, mirrors the socket's connection state, and loads recent cooking plans and menu
 * statuses. When a seed recommendation is given, it also sends a prompt built from it. Sent text
 * is appended locally as a SENDING user message under the id the socket returns, and incoming
 * messages are de-duplicated through sentIds and kept ordered by seq. When the view model is
 * cleared, the socket is shut down only if this view model was the last to claim it.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import top.belvira.eawa.data.dto.ConversationHistoryMessage
import top.belvira.eawa.data.dto.CookingPlanMenuStatusItem
import top.belvira.eawa.data.dto.CookingPlanMenuStatusResponse
import top.belvira.eawa.data.dto.CookingPlanPageResponse
import top.belvira.eawa.data.dto.CookingPlanResponse
import top.belvira.eawa.data.dto.RecommendationRequest

/**
 * seedRecommendation is read only by the first init block, to send an opening prompt; it is not
 * kept as a property.
 */
open class ChatViewModel(
    @JvmField val chatClient: ConversationSocket,
    val conversationApi: ConversationApi,
    private val menuApi: PlanApi,
    private val cookingPlanApi: ProgressOwner,
    private val probe: LibraryProbe,
    seedRecommendation: RecommendationRequest?,
) : BaseViewModel() {

    @JvmField var sessionKeyA: String? = null
    @JvmField var sessionKeyB: String? = null
    /**
     * Set by openSession from the library probe, and false when the probe throws; while false, no
     * guide message is inserted.
     */
    private var guideEnabled = false
    @JvmField var lastSeq: Long? = null
    @JvmField var sending = false
    /**
     * Bumped by sendText, addMessages and retryLastMessage; a waiting retry resends only if the
     * counter still holds the value it took.
     */
    private var requestSeq = 0
    @JvmField var firstLoad = true
    internal var pendingJob: Job? = null
    @JvmField val eventBuffer: () -> Long = { System.currentTimeMillis() }
    @JvmField val messagesState = MutableStateFlow<List<MessageItem>>(emptyList())
    val messagesView = messagesState.asStateFlow()
    @JvmField val connectionState = MutableStateFlow(ConnectionState.Idle)
    val connectionView = connectionState.asStateFlow()
    val busyState = MutableStateFlow(false)
    val busyView = busyState.asStateFlow()
    @JvmField val pendingSendState = MutableStateFlow(false)
    val pendingSendView = pendingSendState.asStateFlow()
    @JvmField val composerState = MutableStateFlow<ComposerUiState>(EmptyState)
    val composerView = composerState.asStateFlow()
    @JvmField val cookingPlans = MutableStateFlow<List<CookingPlanResponse>>(emptyList())
    private val menuStatuses = MutableStateFlow<Map<String?, CookingPlanMenuStatusItem>>(emptyMap())
    @JvmField val recipeDetails = MutableStateFlow<Map<Long?, String>>(emptyMap())
    @JvmField val menuIdSet = MutableStateFlow<Map<String, Int>>(emptyMap())
    @JvmField val messageIndex = LinkedHashMap<String, Long>()
    /**
     * Each accepted menu's state (MenuStatusCalculator): one being submitted or cancelled, planned, completed, or
     * idle, from the plans, the menu statuses and the menus of the current message list.
     */
    val uiState = combine(recipeDetails, cookingPlans, messagesState, menuIdSet, menuStatuses) { states, plans, messages, ids, statuses ->
        MenuStatusCalculator(null).invoke(states, plans, messages.map { it.id }, ids, statuses) as Map<String?, SubmitState>
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyMap(),
    )
    @JvmField val refreshTrigger = MutableStateFlow<Any?>(null)
    val refreshTriggerView = refreshTrigger.asStateFlow()
    /**
     * tryEmit never suspends: with no collector the toast is not kept, and with the 32-slot buffer
     * full it is dropped.
     */
    private val errorChannel = MutableSharedFlow<ToastMessage>(extraBufferCapacity = 32)
    val errorFlow = errorChannel.asSharedFlow()
    @JvmField val loadState = MutableStateFlow(LoadStatus.LOADING)
    // CookingPlanDeleter.removeAll's names: the plan source, the accepted menus, the plans, the badge refresh.
    internal val repository get() = menuApi
    internal val groups get() = menuIdSet
    internal val plans get() = cookingPlans
    internal val refresh get() = refreshTrigger
    val loadStateView = loadState.asStateFlow()

    // Ids of messages already in the list, used to drop duplicates.
    @JvmField val sentIds = ConcurrentHashMap<String, Unit>()

    /**
     * Property initializers and init blocks run top to bottom, so sentIds, errorChannel and the
     * flows above already exist when this block calls sendText.
     */
    init {
        viewModelScope.launch { openSession() }
        // The socket's state is cast to ConnectionState and copied into this view model's own
        // flow.
        viewModelScope.launch { chatClient.connectionState.collect { connectionState.value = it as ConnectionState } }
        // A StateFlow hands its current value to a new collector, so this loads the menu statuses
        // once for the initial null.
        viewModelScope.launch { refreshTrigger.collect { loadMenuStatuses() } }
        // Every change of the message list re-checks whether the guide message belongs in an empty
        // list.
        viewModelScope.launch { messagesState.collect { addGuideMessage() } }
        viewModelScope.launch { loadCookingPlans() }
        viewModelScope.launch { loadMenuStatuses() }

        // The prompt holds the party size, then one sentence per included category, then the
        // tastes joined with "、" only when that list is non-empty, then the difficulty and
        // duration caps when set; for 2 people with only meat and soup, it has three sentences.
        if (seedRecommendation != null) {
            val prompt = buildString {
                append("我需要一个${seedRecommendation.people}人餐的菜单。")
                if (seedRecommendation.includeMeat) {
                    append("包含荤菜。")
                }
                if (seedRecommendation.includeVegetable) {
                    append("包含素菜。")
                }
                if (seedRecommendation.includeSoup) {
                    append("包含汤类。")
                }
                if (seedRecommendation.includeStaple) {
                    append("包含主食。")
                }
                seedRecommendation.preferredTastes?.takeIf { it.isNotEmpty() }?.let { tastes ->
                    append("口味偏好：${tastes.joinToString("、")}。")
                }
                seedRecommendation.difficultyMax?.let { append("难度不超过${it}级。") }
                seedRecommendation.durationMax?.let { append("总时长不超过${it}分钟。") }
            }
            // Sent like typed text, so the same trimming, length limit and duplicate tracking
            // apply.
            sendText(prompt)
        }
    }

    suspend fun openSession() {
        loadState.value = LoadStatus.LOADING
        // The socket's own session id wins; otherwise the first conversation page gives its resume
        // id or its first item's id, and null data gives null.
        val resumeConversationId = chatClient.getSessionId() ?: run {
            conversationApi.listConversations(0)
                .data
                ?.let { page -> page.resumeConversationId ?: page.items.firstOrNull()?.conversationId }
        }
        ConversationSocket.start(chatClient, resumeConversationId, 0)
        // A throwing probe is logged and counted as false, so the guide stays off.
        guideEnabled = runCatching { probe.check() }.onFailure { error ->
            Log.w("EawaProbe", "probe THREW ${error::class.java.name}: ${error.message}")
        }.getOrDefault(false)
        // Called here because the list collector may already have run while guideEnabled was still
        // false.
        addGuideMessage()
    }

    suspend fun loadCookingPlans() {
        // A failed request, null data or null plans leave the previous list in place.
        val plans = runCatching { menuApi.getRecentPlanPage().data as CookingPlanPageResponse? }
            .getOrNull()
            ?.plans
        if (plans != null) {
            cookingPlans.value = plans
        }
    }

    suspend fun loadMenuStatuses() {
        // Map plus keeps the first map's order and appends only new keys, so an id present in both
        // the messages and the accepted menus appears once, at its message position.
        val ids = (menuMessageIds(messagesState.value) + menuIdSet.value)
            .keys
            .toList()
            .let { keys ->
                if (keys.size > 100) {
                    keys.takeLast(100)
                } else {
                    keys
                }
            }
        // With no menus, no request is made and the current statuses stay.
        if (ids.isEmpty()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val statuses = runCatching { menuApi.fetchPlansByIds(ids as List<Long>).data as CookingPlanMenuStatusResponse? }
            .getOrNull()
            ?.items
        if (statuses != null) {
            menuStatuses.value = statuses.associateBy { status -> status.menuMessageId }
        }
    }

    fun loadInitialData() {
        // The two loads run in separate coroutines, so neither waits for the other.
        viewModelScope.launch {
            loadCookingPlans()
        }
        viewModelScope.launch {
            loadMenuStatuses()
        }
    }

    fun sendText(raw: String) {
        val content = raw.trim()
        // Blank input after trimming, or input longer than 500 as textLength counts it, is dropped
        // without a toast.
        if (content.isEmpty() || textLength(content) > 500) {
            return
        }
        // The generated client id also goes inside the encoded ChatSend, together with the session
        // id and the socket's time.
        val clientMsgId = chatClient.idGenerator.invoke() as String
        val sent = chatClient.sendMessage(
            clientMsgId,
            "chat.send",
            chatClient.encodeMessage(
                ChatSend(
                    clientMsgId,
                    chatClient.getSessionId(),
                    MessagePayload(content),
                    (chatClient.timeProvider.invoke() as Number).toLong(),
                ),
            ),
            null,
        )
        // A null from sendMessage means nothing went out: a toast is shown and no message is
        // added.
        if (sent == null) {
            errorChannel.tryEmit(ToastMessage("发送过快，稍后再试"))
            return
        }
        // The returned id is recorded first, so an echo of this message through addMessages is
        // filtered out and the local copy stays.
        sentIds[sent] = Unit
        val userMessage = MessageItem(
            id = sent,
            seq = -1L,
            sender = Sender.USER,
            contentType = ContentType.TEXT,
            text = content,
            state = MessageState.SENDING,
        )
        messagesState.value += userMessage
        pendingSendState.value = true
        refreshTrigger.value = null
        requestSeq++
    }

    fun addMessages(messages: List<MessageItem>) {
        // ConcurrentHashMap.put returns null only for a new key, so the filter both records ids
        // and drops ones seen before, including a repeat within the same batch.
        val toAdd = messages.filter { candidate ->
            sentIds.put(candidate.id, Unit) == null
        }
        // A batch made only of duplicates changes nothing and leaves requestSeq alone.
        if (toAdd.isEmpty()) {
            return
        }
        messagesState.value += toAdd
        // Re-sorts so the new items take their places by seq.
        removeNoticeMessages()
        requestSeq++
        refreshTrigger.value = null
    }

    fun removeNoticeMessages() {
        // Sort keys are seq -1 last (false sorts before true), then seq, then id; seqs 5, -1, 3
        // become 3, 5, -1, and the guide's Long.MIN_VALUE puts it first.
        messagesState.value = messagesState.value.sortedWith(
            compareBy<MessageItem>({ it.seq == -1L }, { it.seq }, { it.id }),
        )
    }

    fun stopInput() {
        // A loaded conversation keeps its state with isSending cleared; any other composer state
        // is reset to empty.
        when (val current = composerState.value) {
            is ConversationState -> composerState.value = current.copy(isSending = false)
            else -> composerState.value = EmptyState
        }
    }

    /** The composer's busy state as the chat screen's Java actions name it (ActionRunner 4, 10). */
    fun beginInput() = keepOrUpdate()

    fun keepOrUpdate() {
        // A loaded conversation keeps its state and only gets isSending set.
        when (val current = composerState.value) {
            is ConversationState -> composerState.value = current.copy(isSending = true)
            else -> {
                composerState.value = ComposerBusy
                // Outside a loaded list, the panel shows loading while the first page is read.
                launchLoader(7)
            }
        }
    }

    override fun onCleared() {
        // The pending job is cancelled even when another view model now owns the socket.
        pendingJob?.cancel()
        // A chat opened since (a later view model on the shared socket) keeps the socket.
        if (chatClient.openedBy !== this) return
        // The socket is marked inactive and its jobs cancelled before the connection is closed;
        // the connection is read and later cleared under the socket's lock, while close itself
        // runs outside the lock.
        chatClient.active = false
        chatClient.cancelJobs()
        val connection = synchronized(chatClient.lock) {
            chatClient.webSocket
        }
        if (connection != null) {
            try {
                // 1000 is the WebSocket normal-closure code.
                connection.close(1000, "client")
            } catch (e: Exception) {
                // Closing is best effort; the socket is dropped either way.
            }
        }
        synchronized(chatClient.lock) {
            chatClient.webSocket = null
        }
        // Everything observing the shared socket, including this view model's mirror, sees Closed.
        chatClient.connectionState.value = ConnectionState.Closed
    }

    fun retryLastMessage() {
        // Every call bumps the counter first, which also stops any earlier retry that is still
        // waiting.
        requestSeq++
        val last = messagesState.value.lastOrNull() ?: return
        // Only a user message that is not still SENDING is resent; an AI reply or an empty list
        // leaves nothing to retry.
        if (last.sender == Sender.USER && last.state != MessageState.SENDING) {
            // With requestSeq at 4, the first bump makes 5 and this one 6; the coroutine resends
            // only if no send, add or retry has moved the counter past 6 by the time it runs.
            val retryRequestId = ++requestSeq
            viewModelScope.launch {
                if (requestSeq == retryRequestId) {
                    // The old message stays in the list, and the resend adds a new one under a
                    // fresh id.
                    sendText(last.text)
                }
            }
        }
    }

    private fun addGuideMessage() {
        // The guide is a local AI message placed only into an empty list; it is not recorded in
        // sentIds, and its minimum seq sorts it ahead of everything.
        if (messagesState.value.isEmpty() && guideEnabled) {
            messagesState.value = listOf(
                MessageItem(
                    id = "local_guide",
                    seq = Long.MIN_VALUE,
                    sender = Sender.AI,
                    contentType = ContentType.TEXT,
                    text = "库里还是空的，先导入几道菜吧！",
                ),
            )
        }
    }

    companion object {
        fun toMessageItem(message: ConversationHistoryMessage): MessageItem {
            // Role is matched to user ignoring case; a null or any other role counts as AI.
            val isUser = message.role?.equals("user", ignoreCase = true) ?: false
            // AI text is always ACKED; user text is ACKED only when answerState is present,
            // otherwise NOT_GENERATED.
            val textState = if (!isUser || message.answerState != null) MessageState.ACKED else MessageState.NOT_GENERATED
            // Only chat.menu messages, matched ignoring case, are parsed as menus; a missing items
            // array or a list with no usable dish falls through to a text message.
            val menu: MenuContent? = if ("chat.menu".equals(message.msgType, ignoreCase = true)) {
                message.content?.let { content ->
                    content.get("items")?.takeIf { it is JsonArray }?.asJsonArray?.let { items ->
                        val dishes = items.mapNotNull { element ->
                            if (element is JsonObject) {
                                // Elements that are not objects or lack a primitive recipeId are
                                // skipped; a missing name becomes empty, and non-primitive tags
                                // are dropped.
                                element.get("recipeId")?.takeIf { it is JsonPrimitive }?.let { recipeId ->
                                    MenuDish(
                                        recipeId.asLong,
                                        element.get("name")?.takeIf { it is JsonPrimitive }?.asString ?: "",
                                        element.get("category")?.takeIf { it is JsonPrimitive }?.asString,
                                        element.get("durationMin")?.takeIf { it is JsonPrimitive }?.asInt,
                                        element.get("sourceTags")?.takeIf { it is JsonArray }?.asJsonArray
                                            ?.mapNotNull { tag -> tag.takeIf { it is JsonPrimitive }?.asString }
                                            ?: emptyList(),
                                        element.get("imageUrl")?.takeIf { it is JsonPrimitive }?.asString,
                                    )
                                }
                            } else {
                                null
                            }
                        }
                        // A menu needs at least one dish; with dish durations 20, none and 15 and
                        // no totalDurationMin, the total is 35.
                        if (dishes.isNotEmpty()) {
                            // Falls back to the sum of the dishes' durations when the total is missing.
                            val totalDuration = content.get("totalDurationMin")?.takeIf { it is JsonPrimitive }?.asInt
                                ?: dishes.sumOf { it.durationMin ?: 0 }
                            // Without a menuId, the message uuid identifies the menu.
                            val menuId = content.get("menuId")?.takeIf { it is JsonPrimitive }?.asString ?: message.uuid
                            // The meal period comes from the hour of createdAt and is null when
                            // the time cannot be parsed.
                            val period = parseDateTime(message.createdAt)?.let { MealType.COMPANION.forHour(it.hour) }
                            val title = menuTitle(dishes, period)
                            val note = content.get("note")?.takeIf { it is JsonPrimitive }?.asString
                            MenuContent(menuId, title, totalDuration, note, dishes)
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
            if (menu != null) {
                // A menu message is always AI and ACKED with empty text, whatever its role.
                return MessageItem(message.uuid, message.seq, Sender.AI, ContentType.MENU, "", menu, MessageState.ACKED)
            }
            // A missing or non-primitive text field gives empty text.
            val text = message.content?.get("text")?.takeIf { it is JsonPrimitive }?.asString ?: ""
            return MessageItem(
                id = message.uuid,
                seq = message.seq,
                sender = if (isUser) Sender.USER else Sender.AI,
                contentType = ContentType.TEXT,
                text = text,
                state = textState,
            )
        }
    }

    /**
     * The number of the chat's latest cooking-plan page load (PageLoadAction's delayed refresh acts only while its
     * own number is still the latest).
     */
    @JvmField
    var loadCookingPlanPage = 0

    // ConversationPageLoader's names: the chat's toasts, the stored sign-in, the two states the banner reads.
    val eventFlow get() = errorFlow
    val preferences get() = chatClient.auth.dataStore
    val primaryState get() = connectionView
    val secondaryState get() = loadStateView

    init {
        // This view model is the socket's user now: a chat left earlier and cleared later leaves the socket alone.
        chatClient.openedBy = this
        // The socket's events and the stored sign-in are collected for the view model's life, and the toasts and
        // the banner's delay too (ConversationPageLoader kinds 1, 5, 0, 6; the connection state is collected above).
        launchLoader(1)
        launchLoader(5)
        launchLoader(0)
        launchLoader(6)
    }

    /** Runs one of ConversationPageLoader's bodies on the view model's scope. */
    fun launchLoader(kind: Int): Job = viewModelScope.launch { ConversationPageLoader(this@ChatViewModel, kind).invoke(LoaderScope(this)) }

    internal fun toast(text: String) {
        errorChannel.tryEmit(ToastMessage(text))
    }
}
