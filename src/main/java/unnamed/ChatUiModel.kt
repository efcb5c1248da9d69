package unnamed

import java.time.LocalDateTime
import java.time.OffsetDateTime

/*
 * What the recommendation chat (ChatViewModel) shows: its messages, the composer and history panel's state, toasts,
 * and the helpers its history parsing uses.
 */

/** Who wrote a message. */
enum class Sender { USER, AI }

/** A plain text message or a recommended menu. */
enum class ContentType { TEXT, MENU }

/** Where a message stands: sending (local), stored by the server, or a user message nothing was generated for. */
enum class MessageState { SENDING, ACKED, NOT_GENERATED }

/** One chat message; seq is -1 while the server hasn't numbered it. */
data class MessageItem(
    @JvmField val id: String,
    val seq: Long,
    val sender: Sender,
    val contentType: ContentType,
    val text: String,
    val menu: MenuContent? = null,
    val state: MessageState = MessageState.ACKED,
) {
    /** The kind, author and menu request under the names the message list reads. */
    @JvmField
    val kind: MessageKind = if (contentType == ContentType.MENU) MessageKind.MENU else MessageKind.TEXT

    @JvmField
    val source: MessageSource = if (sender == Sender.AI) MessageSource.AI else MessageSource.USER

    @JvmField
    val request: SubmitRequest? = menu?.let { SubmitRequest(it) }

    /** The id, as the message list's Java code reads it (Java handlers also read the field). */
    fun getId(): String = id

    companion object {
        /** A copy with seq and state given, as the tree's Java handlers make it: bits of mask (bit 1 seq, bit 6 state) keep the item's own. */
        @JvmStatic
        fun copy(item: MessageItem, seq: Long, state: MessageState?, mask: Int) = item.copy(
            seq = if (mask and 2 != 0) item.seq else seq,
            state = if (mask and 64 != 0) item.state else state!!,
        )
    }
}

/** A recommended menu: its dishes, the total time in minutes and the assistant's note. */
data class MenuContent(
    val menuId: String,
    val title: String,
    val totalDuration: Int,
    val note: String?,
    val dishes: List<MenuDish>,
)

/** One dish of a menu. */
data class MenuDish(
    val recipeId: Long,
    @JvmField val name: String,
    val category: String?,
    val durationMin: Int?,
    val sourceTags: List<String>,
    @JvmField val imageUrl: String?,
) : IdHolder(recipeId) {
    /** The minutes and tags under the names the menu card reads (the recipe id is the IdHolder's id). */
    @JvmField
    val minutes: Int? = durationMin

    @JvmField
    val tags: List<String> = sourceTags
}

/**
 * The history panel's state (RecommendationScreens.renderHistoryPanel), which ChatViewModel calls its composer
 * state: closed, loading, empty, failed, or a loaded page of conversations. Each state has the screen's name and
 * the view model's (one is the other).
 */
sealed class HistoryState

typealias ComposerUiState = HistoryState

/** The panel is closed and nothing was loaded. */
interface HistoryClosed {
    companion object {
        @JvmField
        val INSTANCE: HistoryState = EmptyState
    }
}

/** No conversation list is open (the panel closed). */
data object EmptyState : HistoryState(), HistoryClosed

/** The conversation list is loading. */
interface HistoryLoading {
    companion object {
        @JvmField
        val INSTANCE: HistoryState = ComposerBusy
    }
}

data object ComposerBusy : HistoryState(), HistoryLoading

/** The conversation list could not be read. */
interface HistoryError {
    companion object {
        @JvmField
        val INSTANCE: HistoryState = NoneState
    }
}

data object NoneState : HistoryState(), HistoryError

/** The user has no conversations yet. */
data object HistoryEmpty : HistoryState()

/** Loaded conversations up to [page]; [open] says whether the panel shows. */
open class HistoryLoaded(
    @JvmField val items: List<Any?>,
    @JvmField val open: Boolean,
    @JvmField val page: Int,
    @JvmField val hasMore: Boolean,
) : HistoryState()

/**
 * The loaded conversation list as the view model keeps it: [history] (the panel's items), [isSending] (the panel's
 * open flag; a page just read shows), [creating] while the next page loads, [canSend] while another page may be
 * asked for.
 */
class ConversationState(
    val canSend: Boolean = true,
    val history: List<Any?> = emptyList(),
    page: Int = 0,
    hasMore: Boolean = false,
    val creating: Boolean = false,
    val isSending: Boolean = true,
) : HistoryLoaded(history, isSending, page, hasMore) {
    fun getPage(): Int = page

    fun getHasMore(): Boolean = hasMore

    fun copy(
        canSend: Boolean = this.canSend,
        history: List<Any?> = this.history,
        page: Int = this.page,
        hasMore: Boolean = this.hasMore,
        creating: Boolean = this.creating,
        isSending: Boolean = this.isSending,
    ) = ConversationState(canSend, history, page, hasMore, creating, isSending)
}

/** A short message for the user. */
data class ToastMessage(val text: String)

/** Whether the chat should greet with the import guide: true while the user's recipe library is empty. */
fun interface LibraryProbe {
    suspend fun check(): Boolean
}

/** Length of a text in code points, as the 500-character limit counts it. */
fun textLength(text: String): Int = text.codePointCount(0, text.length)

/** An ISO-8601 date-time with or without an offset; null when it can't be read. */
fun parseDateTime(text: String?): LocalDateTime? {
    if (text.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(text).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(text) }.getOrNull()
}

/** A menu's title: the meal it is for, or a plain title when the time is unknown. */
fun menuTitle(dishes: List<MenuDish>, period: MealType?): String =
    if (period != null) "${period.label}菜单 · ${dishes.size} 道菜" else "推荐菜单 · ${dishes.size} 道菜"

/** The ids of the menu messages in a list, with their positions. */
fun menuMessageIds(messages: List<MessageItem>): Map<String, Int> =
    messages.withIndex().filter { it.value.contentType == ContentType.MENU }.associate { it.value.id to it.index }
