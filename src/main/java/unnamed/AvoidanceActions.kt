package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The avoidance screen's effect (kind 8), launched once when the screen enters: loads the list, then closes
 * the add dialog each time an add went through.
 */
class LoadEffect(
    private val viewModel: AvoidanceViewModel,
    private val isAdding: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
        viewModel.added.collect { isAdding.value = false }
    }
}

/** The delete dialog's confirm: closes the dialog ([deleteId] back to null) and deletes [id]. */
class ConfirmDeleteAction(
    private val viewModel: AvoidanceViewModel,
    private val id: Long,
    private val deleteId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        deleteId.value = null
        viewModel.delete(id)
    }
}

/**
 * The avoidance screen's dialog switches: kinds 0 and 1 open the add dialog ([state] is its flag), kind 2
 * dismisses the delete dialog ([state] is the staged id).
 */
class SheetAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 2) null else true
    }
}
