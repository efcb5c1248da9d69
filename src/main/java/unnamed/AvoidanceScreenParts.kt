package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The delete dialog's confirm: closes the dialog ([deleteId] back to null) and removes [id] as CookingSyncTask's
 * kind 0 does (the list changes once the server confirmed).
 */
class ConfirmDeleteAction(
    private val viewModel: CookingViewModel,
    private val id: Long,
    private val deleteId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        deleteId.value = null
        viewModel.viewModelScope.launch { CookingSyncTask(0, viewModel, id)() }
    }
}

/** Restarts AvoidanceScreens.AvoidanceAddEntry (kind 0) with its arguments. */
class EntryRecomposeLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AvoidanceScreens.AvoidanceAddEntry(onClick, modifier, composer, changed or 1, defaults)
}

/** Restarts AvoidanceScreens.AddIcon (kind 0). */
class IconRecomposeLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AvoidanceScreens.AddIcon(changed or 1, composer)
}

/** Restarts AvoidanceScreens.AvoidanceRow (kind 0) with its keyword and delete action. */
class RowRecomposeLambda(
    private val keyword: String,
    private val onDelete: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AvoidanceScreens.AvoidanceRow(keyword, onDelete, composer, changed or 1)
}

/** Restarts AvoidanceScreens.AvoidanceScreen (kind 1) with its back action and resolved view model. */
class RecomposeLambda(
    private val changed: Int,
    private val kind: Int,
    private val onNavigateUp: () -> Unit,
    private val viewModel: CookingViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AvoidanceScreens.AvoidanceScreen(onNavigateUp, viewModel, composer, changed or 1)
}
