package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.ImageUploadResponse
import top.belvira.eawa.data.dto.StepNode
import top.belvira.eawa.data.dto.TextRun

/**
 * The tree's names for state flows and continuations the recipe editor uses (its view model base class,
 * ViewModelBase, is the Java class of that name, which Java and Kotlin users share).
 */
typealias MutableStateHolder = MutableStateFlow<Any?>
typealias BaseContinuation = Continuation<Any?>
typealias FailureBox = Failure
typealias Lambda1 = (Any?) -> Any?

/** A read-only view of a state flow (asStateFlow). */
class StateView(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** A read-only view of a screen's events (asSharedFlow). */
class EventView(holder: ChannelHolder) : SharedFlow<Any?> by holder.events

/** Builds a screen's event stream. */
object EventFlows {
    /**
     * An event stream that keeps each event until a collector takes it ([HeldEvents]; the spare slots, mask and marker
     * are the tree's): the recipe editor's view model sends while it is made, before its screen listens.
     */
    @JvmStatic
    fun sharedFlow(extraBufferCapacity: Int, mask: Int, marker: Any?) = ChannelHolder(HeldEvents())
}

/**
 * One-off events on a channel, as a shared flow for ChannelHolder: an event sent while no one collects waits for the
 * next collector (the editor's restore notice is sent as soon as the stored draft is read, which can happen while
 * the view model is made); each event goes to one collector; nothing is replayed.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class HeldEvents : MutableSharedFlow<Any?> {
    private val channel = Channel<Any?>(Channel.BUFFERED)

    override val replayCache: List<Any?> get() = emptyList()

    override val subscriptionCount: StateFlow<Int> = MutableStateFlow(0)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        for (event in channel) collector.emit(event)
        awaitCancellation()
    }

    override suspend fun emit(value: Any?) = channel.send(value)

    override fun tryEmit(value: Any?): Boolean = channel.trySend(value).isSuccess

    override fun resetReplayCache() {
    }
}

/** The editor's load and restore status: still loading, loaded (and any draft restored), or the recipe is gone. */
object RestoreLoading

object RestoreDone

object RecipeNotFound

/** What the editor screen hands its view model besides the repository and the draft store; nothing of it is read yet. */
interface EditorDependencies

/** A step's styled runs as the editor's items keep them: a StyleRange over each bold or italic run of its text. */
fun richTextOf(step: StepNode): List<StyleRange> {
    var end = 0
    return step.text.mapNotNull { run ->
        val start = end
        end += run.t.length
        if (run.b || run.i) StyleRange(start, end, run.b, run.i) else null
    }
}

/** An upload's progress (0-1) handed to the editor's callback. */
class ProgressCallback(private val onProgress: Lambda1, private val kind: Int) : (Float) -> Unit {
    /** Kind 3: an AnimatedLayoutNode's progress callback (the progress goes to the node's progress). */
    constructor(kind: Int, node: AnimatedLayoutNode) : this({ progress -> node.progress = progress as Float }, kind)

    override fun invoke(progress: Float) {
        onProgress(progress)
    }
}

/** Hands an image upload's objectName to onResult, or tells the editor that the upload failed. */
class CollectorAdapter(
    private val kind: Int,
    private val onResult: Lambda1,
    private val viewModel: RecipeEditorViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as ApiResponse<*>?
        val upload = response?.takeIf { it.code == 200 }?.data as ImageUploadResponse?
        if (upload != null) onResult(upload.objectName) else viewModel.messages.send(response?.message ?: "上传图片失败")
    }
}

/** Collects this flow for a hand-written state machine: COROUTINE_SUSPENDED, or Unit once done. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
    val run: suspend () -> Unit = { collect(collector) }
    return run.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Starts a suspending block as a coroutine body that Builders.launch can take. Made as (editor, completion, kind),
 * it is the recipe editor's merged block that ActionDispatchTask launches (EditorTaskKinds.kt).
 */
open class EditorTask() : (CoroutineScope, Continuation<Unit>) -> Any? {
    private var editor: RecipeEditorViewModel? = null
    private var kind = 0

    constructor(editor: RecipeEditorViewModel, completion: Continuation<*>?, kind: Int) : this() {
        this.editor = editor
        this.kind = kind
    }

    open suspend fun run() = runEditorKind(editor!!, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The editor's autosave: every state of the draft goes to RecipeHandler's mode 0. */
class EditorStartCoroutine(private val viewModel: RecipeEditorViewModel, completion: Continuation<*>?, kind: Int) : EditorTask() {
    override suspend fun run() = viewModel.draftState.collect(RecipeHandler(viewModel, 0))
}

/** Loads the recipe being edited into the editor (RecipeHandler's mode 1, which then restores a draft). */
class RecipeIdCoroutine(
    private val viewModel: RecipeEditorViewModel,
    private val recipeId: Long,
    completion: Continuation<*>?,
    kind: Int,
) : EditorTask() {
    override suspend fun run() = flow { DeleteContinuation(viewModel.repository, recipeId, 3)(this) }
        .collect(RecipeHandler(viewModel, 1))
}

/** A new recipe's editor: restores the shared "recipe:new" draft. */
class EditorCoroutine(private val viewModel: RecipeEditorViewModel, completion: Continuation<*>?, kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        RecipeEditorViewModel.restoreDraft(viewModel, continuation as Continuation<Any?>)
}
