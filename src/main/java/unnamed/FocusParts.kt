package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.collection.MutableScatterSet
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names ActionRunner's copies of Compose internals (kinds 0, 22, 23: content capture and focus invalidation)
 * and its records-list kinds (15, 16, 24) read: holders with the fields and members those kinds use.
 */

/** A view's content-capture calls (API 29/30), as ActionRunner 0 makes them. */
object ViewApi {
    /** Marks [view] important for content capture (API 30+). */
    @JvmStatic
    fun prepare(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

/** The content-capture session of a view (API 29+). */
object ContentCaptureHelper {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** A content-capture session of [view] (ActionRunner 0: kind 10). */
class ActionState(
    @JvmField val kind: Int,
    @JvmField val session: Any?,
    @JvmField val view: View?,
    @JvmField val flag: Boolean,
)

/** The focus states as Compose names them. */
enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

/** A modifier node: its kind bits, the aggregate bits of it and the nodes after it, the node before it, attached or not. */
open class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var aggregateMask = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var isAttached = false

    /** Called when the node is reset for reuse (Modifier.Node.onReset); nothing to do unless overridden. */
    open fun onReset() {}
}

/** A node told of focus changes. */
interface FocusEventNode {
    fun onFocusChanged(state: FocusStatus)
}

/** A focus target: its [node], whether it is attached, its state and how it refreshes its own focus. */
abstract class FocusTarget(@JvmField val node: ModifierNode) {
    @JvmField var isAttached = false

    abstract fun getFocusState(): FocusStatus

    abstract fun updateFocusTarget()

    abstract fun requireLayoutNode(): LayoutTreeNode
}

/** The chain of a layout node's modifier nodes. */
class LayoutNodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode)

/** A layout node as the focus walk climbs it: its modifier chain and its parent. */
abstract class LayoutTreeNode(@JvmField val nodeChain: LayoutNodeChain) {
    abstract fun getParent(): LayoutTreeNode?
}

/** Something with pending work that [flush] carries out. */
fun interface FocusFlush {
    fun flush()
}

/**
 * The focus invalidation manager's state (ActionRunner 22): the nodes to refresh and the visited ones, the current
 * focus target, the tracker flushed after each pass and whether a pass is scheduled.
 */
class FocusInvalidator(@JvmField val nodeRef: java.util.concurrent.atomic.AtomicReference<FocusTarget?>, @JvmField val tracker: FocusFlush) {
    @JvmField val nodesToInvalidate = MutableScatterSet<Any?>()
    @JvmField val visitedNodes = MutableScatterSet<Any?>()
    @JvmField var invalidated = false
}

/** A scheduled focus step (ActionRunner 23): flushed when there is no [target] or [focusNode] is inactive. */
class FocusStepScheduler(@JvmField val target: Any?, @JvmField val focusNode: FocusTarget, @JvmField val callback: FocusFlush)

/** The records list's refresh (ActionRunner 15, kind 6) and first load (16, kind 4): the picker's refresh. */
class PickerCoroutine(private val viewModel: ItemPickerViewModel, completion: Continuation<*>?, private val kind: Int) :
    EditorTask() {
    override suspend fun run() {
        // The action set the refreshing flag to block repeats; refresh sets it again for its own run.
        viewModel.refreshingState.value = false
        viewModel.refresh()
    }
}

/** A paged list's view model as ActionRunner 24-26 use it (its screen is not in the tree). */
abstract class ItemPickerViewModelHolder : ViewModel() {
    @JvmField val loading = MutableStateFlow(false)

    abstract fun refresh()

    /** Loads the next page. */
    abstract suspend fun loadMore()
}

/** Loads a holder's next page (ActionRunner 24, kind 1); [ItemPickerViewModelHolder.loading] ends after it. */
class PickerLoader(private val holder: ItemPickerViewModelHolder, completion: Continuation<*>?, private val kind: Int) :
    EditorTask() {
    override suspend fun run() {
        try {
            holder.loadMore()
        } finally {
            holder.loading.value = false
        }
    }
}

/** The older-history load of ActionRunner 7: the messages before [beforeSeq] of [conversationId]. */
class ConversationHistoryLoader(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val beforeSeq: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : EditorTask() {
    override suspend fun run() {
        try {
            viewModel.loadConversation(conversationId, beforeSeq)
        } finally {
            viewModel.sending = false
        }
    }
}
