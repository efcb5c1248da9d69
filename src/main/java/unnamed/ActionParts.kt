package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import top.belvira.eawa.data.dto.CookingPlanResponse

/*
 * The classes the UI action runners (UiActionRunner, DispatchCallable, ActionLambda) cast to or launch, for screens
 * the tree lacks (cooking plan, photo permission, recipe detail): each has only what those calls use.
 */

/** The cooking-plan picker's load (UiActionRunner 8, kind 1): refreshes the picker's plans. */
class ItemPickerLoader(private val viewModel: ItemPickerViewModel, completion: Continuation<*>?, private val kind: Int) :
    EditorTask() {
    override suspend fun run() = viewModel.refresh()
}

/** A screen's view model whose entry load the screen launches (UiActionRunner 11); the screen is not in the tree. */
abstract class ScreenModel : ViewModel() {
    abstract suspend fun load()
}

/** Runs [ScreenModel.load] (UiActionRunner 11, kind 4). */
class ViewModelLambda(private val model: ScreenModel, completion: Continuation<*>?, private val kind: Int) : EditorTask() {
    override suspend fun run() = model.load()
}

/**
 * A runtime permission's state (UiActionRunner 17, 18): [granted] is re-read from the context, a grant clears
 * [denied], and [onRequest] is the action that asks for it.
 */
class ConfigHolder(@JvmField val permission: String) {
    @JvmField val granted: MutableState<Any?> = mutableStateOf(false)
    @JvmField val denied: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var onRequest: Any? = null
}

/** An activity-result launcher as the permission and photo-picker actions hold it (UiActionRunner 17, 20). */
class Presenter(private val launcher: ActivityResultLauncher<Any?>) {
    fun launch(input: Any?) = launcher.launch(input)
}

/** The loaded cooking plan (CatalogViewModel's state, which UiActionRunner 19 reads). */
class PlanResult(@JvmField val plan: CookingPlanResponse)

/** The plan save (UiActionRunner 19, kind 13): hands the saved result to [onDone]; [CatalogViewModel.saving] ends after it. */
class PlanSaveTask(
    private val request: CatalogViewModel,
    private val onDone: ContinuationFunction<*, *>,
    private val plan: CookingPlanResponse,
    completion: Continuation<*>?,
    private val kind: Int,
) : EditorTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        try {
            (onDone as Function1<Any?, Any?>).invoke(request.save(plan))
        } finally {
            request.saving.value = false
        }
    }
}

/** The editor's leave without saving (UiActionRunner 26, kind 7): drops the recipe's local draft. */
class RecipeEditorLambda(private val viewModel: RecipeEditorViewModel, completion: Continuation<*>?, private val kind: Int) :
    EditorTask() {
    override suspend fun run() = (viewModel.store as LocalDraftStore).clearDraft(viewModel.buildDraftKey())
}

/** The remote image's painter as DispatchCallable 2 reads it: the [request] it loads, as snapshot state. */
class ImageLoader {
    @JvmField val request: MutableState<Any?> = mutableStateOf(null)
}

/**
 * The shell's status-bar model as DispatchCallable 7 refreshes it (the [NetworkMonitor], through [hr1]): a refresh
 * copies [provider]'s value (the status read now) into [current], then signals [bus].
 */
abstract class RefreshHandler(@JvmField val current: MutableStateFlow<Boolean>) {
    @JvmField val provider = StatusProvider { readStatus() }
    @JvmField val bus = SignalBus()

    /** The status as the platform reports it now. */
    protected abstract fun readStatus(): Boolean
}

/** The status read on demand ([RefreshHandler.provider]). */
fun interface StatusProvider {
    fun getValue(): Boolean
}

/** A signal without suspending: [send] drops the value when nobody collects [events] and the buffer is full. */
class SignalBus {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun send(value: Any?) = events.tryEmit(value)
}

/**
 * A picker whose choice is kept in [selection] (DispatchCallable 10): the current value is taken once, then the
 * choice is applied in the view model's scope.
 */
abstract class SelectionHandler : ViewModel() {
    @JvmField val selection = MutableStateFlow<String?>(null)

    abstract fun currentValue(): String

    abstract suspend fun apply()
}

/** Applies a [SelectionHandler]'s choice (DispatchCallable 10, kind 4). */
class ScopeBlock(private val handler: SelectionHandler, completion: Continuation<*>?, private val kind: Int) : EditorTask() {
    override suspend fun run() = handler.apply()
}

/** A resource closed by DispatchCallable 15, with the failure ([closer]) that ended its use, if any. */
class ResourceHolder(private val resource: Closeable, @JvmField val closer: Throwable?) : Closeable by resource

/** Kotlin's closeFinally for Java callers. */
object IoHelpers {
    /** Closes [resource]; a failure while closing is added to [cause] when there is one, else thrown. */
    @JvmStatic
    fun close(resource: Closeable?, cause: Throwable?): Any {
        when {
            resource == null -> Unit
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
        return Unit
    }
}
