package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * The avoidance screen's effect (kind 8), launched once when the screen enters: each time an add finishes
 * (the view model's add-in-progress flag falls) without an input error, the add dialog closes.
 */
class LoadEffect(
    private val viewModel: CookingViewModel,
    private val isAdding: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSearching.drop(1).collect { running ->
            if (!running && viewModel.error.value == null) isAdding.value = false
        }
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
