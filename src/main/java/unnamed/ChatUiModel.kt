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
) {
    /** The recipe id, minutes and tags under the names the menu card reads. */
    @JvmField
    val id: Long = recipeId

    @JvmField
    val minutes: Int? = durationMin

    @JvmField
    val tags: List<String> = sourceTags
}

/** The state of the composer and the conversation list. */
sealed interface ComposerUiState

/** No conversation is open. */
data object EmptyState : ComposerUiState

/** A session is being opened. */
data object ComposerBusy : ComposerUiState

/** The conversation list's page and whether a message is being sent. */
data class ConversationState(
    val canSend: Boolean = true,
    val history: List<Any?> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val creating: Boolean = false,
    val isSending: Boolean = false,
) : ComposerUiState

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
