/*
 * Holds the recipe editor's state as mutable holders, each paired with a read-only view, plus two
 * event channels for one-off messages and effects. The constructor builds every holder and
 * launches a startup coroutine. It then launches a second coroutine for the given recipe id, or a
 * different one when the id is null. restoreDraft reads the stored draft under the key from
 * buildDraftKey, decodes it with gson and writes the outcome into draftState and restoreStatus.
 * uploadFile streams a file through the repository and forwards progress and results to the
 * caller's callbacks.
 */
package unnamed

import java.io.File

import top.belvira.eawa.data.dto.gsonWithCautionsCompat

class RecipeEditorViewModel(
    val repository: RecipeRepository,
    val store: DraftStore,
    val recipeId: Long?,
    val dependencies: EditorDependencies
) : ViewModelBase() {
    var draftKey: String? = null
    @JvmField
    var dirty = false
    @JvmField
    var uploadTask: LaunchedTask? = null
    @JvmField
    val draftState: MutableStateHolder
    val draftFlow: StateView
    val restoreStatus: MutableStateHolder
    val restoreStatusFlow: StateView
    @JvmField
    val errorState: MutableStateHolder
    @JvmField
    val savingState: MutableStateHolder
    val savingFlow: StateView
    /** True while the cover uploads (RunBlockingAction 19): no second upload starts, a save waits (ActionDispatchTask 18, 21). */
    @JvmField
    val deletingState: MutableStateHolder
    val deletingFlow: StateView
    val messages: ChannelHolder
    val messagesFlow: EventView
    val effects: ChannelHolder
    val effectsFlow: EventView
    @JvmField
    var draftCache: RecipeUiState
    @JvmField
    var draftVersion: Long
    val gson: Repository
    @JvmField
    val uploadState: MutableStateHolder
    val uploadFlow: StateView
    @JvmField
    val shareState: MutableStateHolder
    val shareFlow: StateView
    @JvmField
    val exportState: MutableStateHolder
    val exportFlow: StateView

    init {
        draftState = Builders.stateFlow(RecipeUiState())
        draftFlow = StateView(draftState)
        // Starts as RestoreLoading. restoreDraft replaces it with RestoreDone on every path that
        // gets past the load, whether or not a draft was found.
        restoreStatus = Builders.stateFlow(RestoreLoading)
        restoreStatusFlow = StateView(restoreStatus)
        errorState = Builders.stateFlow(null)
        // The saving and deleting flags both start false from this one value.
        val initialFlag = false
        savingState = Builders.stateFlow(initialFlag)
        savingFlow = StateView(savingState)
        deletingState = Builders.stateFlow(initialFlag)
        deletingFlow = StateView(deletingState)
        messages = EventFlows.sharedFlow(1, 5, null)
        messagesFlow = EventView(messages)
        effects = EventFlows.sharedFlow(1, 5, null)
        effectsFlow = EventView(effects)
        draftCache = RecipeUiState()
        draftVersion = 1L
        gson = gsonWithCautionsCompat()
        // The startup coroutine is launched first, before the branch on recipeId.
        Builders.launch(ViewModelScope.scopeOf(this), null, null, EditorStartCoroutine(this, null, 1), 3)
        // A non-null id starts RecipeIdCoroutine with that id. A null id means a new recipe and
        // starts EditorCoroutine instead.
        if (recipeId != null) {
            val id: Long = recipeId
            Builders.launch(ViewModelScope.scopeOf(this), null, null, RecipeIdCoroutine(this, id, null, 2), 3)
        } else {
            Builders.launch(ViewModelScope.scopeOf(this), null, null, EditorCoroutine(this, null, 18), 3)
        }
        uploadState = Builders.stateFlow(null)
        uploadFlow = StateView(uploadState)
        shareState = Builders.stateFlow(null)
        shareFlow = StateView(shareState)
        exportState = Builders.stateFlow(null)
        exportFlow = StateView(exportState)
    }

    /**
     * Gives one storage key per recipe: id 42 gives "recipe:42", and a null id gives "recipe:new",
     * so every unsaved new recipe shares the same key.
     */
    fun buildDraftKey(): String {
        val id = recipeId
        if (id != null) {
            return "recipe:$id"
        }
        return "recipe:new"
    }

    /**
     * The transform receives the whole current draft, and its return value replaces the draft. It
     * must therefore return a complete state, not only the changed fields.
     */
    fun updateDraft(transform: Lambda1) {
        val state = draftState
        state.value = transform.invoke(state.value)
    }

    /** The editor's one-off messages sent without waiting (the tag field reports its limits through it). */
    @JvmField
    val messageChannel = ErrorReporter(messages)

    companion object {
        // Restores the saved draft for this editor's key and returns its version, or null when none is usable
        @JvmStatic
        fun restoreDraft(viewModel: RecipeEditorViewModel, continuation: BaseContinuation?): Any? {
            val state = viewModel.draftState
            val status = viewModel.restoreStatus
            val frame: RestoreDraftContinuation
            // A set high bit in label marks a frame that is resuming. The bit is cleared and the
            // frame reused, so a label of MIN_VALUE + 1 becomes 1. Any other continuation gets a
            // fresh frame.
            if (continuation is RestoreDraftContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RestoreDraftContinuation(viewModel, continuation)
            }
            var result = frame.result
            val label = frame.label
            val cached: CachedDraft
            // Label 2 means resumption after the message emit. The decoded draft was stored in
            // frame.cached before suspending, because locals are lost across the suspension.
            if (label == 2) {
                cached = frame.cached as CachedDraft
                ComposeUiUtils.throwIfFailed(result)
            } else {
                // Label 1 means resumption after loadDraft, with the loaded text in result. Label
                // 0 is the first entry, which starts the load.
                if (label == 1) {
                    ComposeUiUtils.throwIfFailed(result)
                } else if (label == 0) {
                    ComposeUiUtils.throwIfFailed(result)
                    val draftStore = viewModel.store
                    val key = viewModel.buildDraftKey()
                    frame.label = 1
                    // The store is cast to DraftStoreImpl, so any other DraftStore implementation
                    // fails here with a ClassCastException.
                    result = (draftStore as DraftStoreImpl).loadDraft(key, frame)
                    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } else {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val raw = result as String?
                val done = RestoreDone
                // No stored text means no draft: the editor shows draftCache, restoreStatus is
                // marked done and the result is null.
                if (raw == null) {
                    state.value = viewModel.draftCache
                    status.value = done
                    return null
                }
                // A parse failure is caught and boxed rather than thrown, so corrupt text follows
                // the same path as a missing draft.
                val decoded: Any? = try {
                    viewModel.gson.parse(CachedDraft::class.java, raw) as CachedDraft
                } catch (e: Throwable) {
                    FailureBox(e)
                }
                val restored = (if (decoded is FailureBox) null else decoded) as CachedDraft?
                if (restored == null) {
                    state.value = viewModel.draftCache
                    status.value = done
                    return null
                }
                // State and status are written before the emit. The UI therefore already shows the
                // restored draft while the notice may still be waiting for buffer space.
                val restoredState = restored.toState()
                state.value = restoredState
                status.value = done
                val messages = viewModel.messages
                frame.cached = restored
                frame.label = 2
                // This emit can suspend; label 2 is already set, so resuming skips straight to
                // returning the version.
                if (messages.emit("\u5df2\u6062\u590d\u672a\u4fdd\u5b58\u7684\u8349\u7a3f", frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                cached = restored
            }
            // On success the result is the restored draft's version.
            return cached.version
        }

        @JvmStatic
        suspend fun uploadFile(
            viewModel: RecipeEditorViewModel,
            file: File,
            onProgress: Lambda1,
            onResult: Lambda1
        ) {
            val repository = viewModel.repository
            val progressCallback = ProgressCallback(onProgress, 0)
            repository.fileFlow(file, progressCallback)
                .collect(CollectorAdapter(10, onResult, viewModel))
        }
    }
}
