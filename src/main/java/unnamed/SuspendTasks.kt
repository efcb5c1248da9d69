package unnamed

import kotlin.coroutines.Continuation
import top.belvira.eawa.data.dto.RecipeSummary

/**
 * The tree's merged suspend block for form actions, picked by kind and started with Builders.launch: 22 signs in
 * with the checked email and password (SearchViewModel.login), 27 saves the loaded taste preferences
 * (PreferencesViewModel.saveOption), 29 deletes a recipe the list has already dropped
 * (RecipeSearchViewModel.deleteRecipe), 28 saves the recipe editor's draft (saveRecipe; its flag is not read). The chat
 * kind (10) joins with its view model.
 * (PlanSyncAction's repository, which the tree also names SuspendTasks, is another class: PlanSyncRepository.)
 */
class SuspendTasks private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
) : EditorTask() {
    constructor(receiver: Any?, first: Any?, completion: Continuation<*>?, kind: Int) : this(kind, receiver, first, null)

    constructor(receiver: Any?, first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, receiver, first, second)

    /** The editor's save (28) with its flag. */
    constructor(receiver: Any?, first: Any?, completion: Continuation<*>?, kind: Int, flag: Boolean) :
        this(kind, receiver, first, flag)

    override suspend fun run() {
        when (kind) {
            22 -> (receiver as SearchViewModel).login(first as String, second as String)
            27 -> (receiver as PreferencesViewModel).saveOption(first as FlavorOption)
            @Suppress("UNCHECKED_CAST")
            28 -> saveRecipe(receiver as RecipeEditorViewModel, first as RecipeUiState)
            29 -> (receiver as RecipeSearchViewModel).deleteRecipe(first as RecipeSummary, second as List<RecipeSummary>)
            else -> throw IllegalArgumentException("SuspendTasks kind $kind")
        }
    }
}
