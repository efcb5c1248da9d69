/*
 * Two collectors of a recipe editor share one change flag. The kind-0 instance records whether the
 * server's update time differs from the draft key. The kind-1 instance saves the recipe, reporting
 * errors or clearing the draft and sending the new id. Argument order alone selects the kind.
 */
package unnamed

import top.belvira.eawa.data.dto.RecipeResponse

class RecipeSaveAction private constructor(
    @JvmField val kind: Int,
    @JvmField val viewModel: RecipeEditorViewModel,
    @JvmField val changeState: rd2,
) : mp0 {
    constructor(viewModel: RecipeEditorViewModel, changeState: rd2) : this(1, viewModel, changeState)

    constructor(changeState: rd2, viewModel: RecipeEditorViewModel) : this(0, viewModel, changeState)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onUpdated(value as RecipeResponseWrapper)
            else -> saveRecipe(value as RecipeResponseWrapper)
        }
    }

    suspend fun saveRecipe(wrapper: RecipeResponseWrapper) {
        val recipe = wrapper.data as RecipeResponse?
        if (recipe == null) {
            val code = wrapper.code
            // Code 500 gets its own storage message; every other failure shows the server message
            // or a generic retry text.
            if (code == null || code != 500) {
                viewModel.messages.send(wrapper.message ?: "保存失败，请重试")
            } else {
                viewModel.messages.send("存储空间不足，请联系管理员")
            }
        } else {
            viewModel.store.clearDraft(viewModel.buildDraftKey())
            viewModel.dirty = true
            // The server copy changed while editing; tell the user which version was kept
            if (changeState.element) {
                viewModel.messages.send("已按最新保存为准")
            }
            viewModel.uploadTask?.cancel()
            viewModel.effects.send(recipe.id)
        }
        // Runs on both paths, so the saving indicator is cleared whether or not the save worked.
        viewModel.savingState.value = false
    }

    fun onUpdated(wrapper: RecipeResponseWrapper) {
        val updatedAt = ((wrapper.data as RecipeResponse?)?.updatedAt)
        val draftKey = viewModel.draftKey
        // Example: a draft key of A and an update time of B sets the flag; if either value is
        // null, the flag is cleared.
        changeState.element = draftKey != null && updatedAt != null && !updatedAt.equals(draftKey)
    }
}
