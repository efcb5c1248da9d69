package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import top.belvira.eawa.data.dto.RecommendationRequest

/**
 * The recommendation chat screen's view model under the screen's name (RecommendationScreens.renderRecommendScreen
 * resolves ChatState): it is the tree's [ChatViewModel]. The screen runs its actions through ActionRunner's and
 * ActionHandler's chat kinds on it and reads its flows under the names below.
 */
class ChatState(
    chatClient: ConversationSocket,
    conversationApi: ConversationApi,
    menuApi: PlanApi,
    cookingPlanApi: ProgressOwner,
    probe: LibraryProbe,
    seedRecommendation: RecommendationRequest?,
) : ChatViewModel(chatClient, conversationApi, menuApi, cookingPlanApi, probe, seedRecommendation) {
    @JvmField
    val messages: StateFlow<List<MessageItem>> = messagesView

    /** The disconnected banner: shown once the socket has been reconnecting for 3 s. */
    @JvmField
    val showDisconnected: StateFlow<Boolean> = busyView

    /** True from a send until the assistant answers (or fails). */
    @JvmField
    val typing: StateFlow<Boolean> = pendingSendView

    @JvmField
    val historyState: StateFlow<HistoryState> = composerView

    /** The menus' plan states by menu id (IDLE when absent). */
    @JvmField
    val menuActionStates: StateFlow<Map<String?, SubmitState>> = uiState

    /** The message the list scrolls to (none). */
    @JvmField
    val focusMessageId = MutableStateFlow<String?>(null)

    /** Removes a message from the list shown (the delete dialog's confirm). */
    fun deleteMessage(messageId: String) {
        messagesState.update { list -> list.filter { it.id != messageId } }
    }
}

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

    /** The dishes by their recipe ids (IdHolder). */
    @JvmField
    val ids: ArrayList<IdHolder> = ArrayList(menu.dishes)
}
