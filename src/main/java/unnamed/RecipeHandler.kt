/*
 * Acts as a flow collector whose behavior is fixed by mode. Mode 0 persists editor state as a
 * local draft. Mode 1 turns a loaded recipe into editor UI state. Any other mode applies an
 * image-upload result to the cover. All branches read and write shared view-model fields. Mode 1
 * stores the loaded snapshot in draftCache, and mode 0 compares against that snapshot. So a load
 * must complete before unchanged edits are recognised as unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import top.belvira.eawa.data.dto.ImageUploadResponse
import top.belvira.eawa.data.dto.RecipeResponse

class RecipeHandler(val viewModel: RecipeEditorViewModel, val mode: Int) : Collector<Any?> {

    suspend fun handleResult(value: RecipeResponseWrapper) {
        when (mode) {
            // Steps get ids 1..n and cautions continue from n+1; with 3 steps and 2 cautions the
            // ids are 1-3 and 4-5. A blank category becomes null. A missing duration, source URL
            // or amount becomes an empty string.
            1 -> {
                (value.body as RecipeResponse?)?.let { result ->
                    val uiState = RecipeUiState(
                        name = result.name,
                        category = result.category.takeIf { it.isNotBlank() },
                        tags = result.tags,
                        duration = result.durationMinutes?.toString() ?: "",
                        sourceUrl = result.sourceUrl ?: "",
                        ingredients = result.ingredients.map { ingredient ->
                            IngredientItem(
                                name = ingredient.name,
                                amount = ingredient.amount ?: ""
                            )
                        },
                        steps = result.steps.mapIndexed { index, step ->
                            StepItem(
                                index + 1L,
                                step.plainText(),
                                richTextOf(step),
                                step.imageUrl
                            )
                        },
                        cautions = result.cautions.orEmpty().mapIndexed { index, caution ->
                            StepItem(
                                result.steps.size + index + 1L,
                                caution.plainText(),
                                richTextOf(caution),
                                caution.imageUrl
                            )
                        },
                        cover = when {
                            // An image URL takes precedence; otherwise the explicit-empty flag
                            // picks a different state code from the default case.
                            result.imageUrl != null -> ImageState(14, result.imageUrl, false)
                            result.coverExplicitlyEmpty == true -> ImageState(13, null, false)
                            else -> ImageState(15, null, false)
                        }
                    )

                    viewModel.apply {
                        // This snapshot is what emit compares against to tell whether the user
                        // changed anything.
                        draftCache = uiState
                        draftKey = result.updatedAt
                    }
                    // Prefer a previously stored id counter, otherwise continue after the loaded items
                    val restoredId = suspendCoroutineUninterceptedOrReturn<Any?> { RecipeEditorViewModel.restoreDraft(viewModel, it) } as Long?
                    viewModel.draftVersion = restoredId ?: (result.cautions.orEmpty().size + result.steps.size + 1L)
                    // Returning here skips the failure statuses below.
                    return
                }

                // A null body with code 404 means not found; any other code, including a null
                // code, means the load failed.
                if (value.code?.toInt() == 404) {
                    viewModel.restoreStatus.value = RecipeNotFound
                } else {
                    viewModel.restoreStatus.value = LoadFailed
                }
            }
            else -> {
                val response = value.body as ImageUploadResponse?
                if (response != null) {
                    val objectName = response.objectName
                    // Assumes the draft state already holds a RecipeUiState, which a completed
                    // load provides.
                    val editorState = viewModel.draftState
                    val current = editorState.value as RecipeUiState
                    val cover = current.cover
                    // The new cover keeps the uploaded object name. Its flag is true when the
                    // previous cover had a URL or had already been cleared.
                    editorState.value =
                        current.copy(cover = ImageState(2, objectName, cover.imageUrl != null || cover.wasCleared))
                } else {
                    // Falls back to a fixed message when the response carries none.
                    viewModel.messages.send(value.message ?: "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25")
                }
                // The upload flag and task are reset after both success and failure.
                viewModel.uploadState.value = false
                viewModel.uploadTask = null
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as RecipeUiState
                val store = viewModel.store
                // Drafts are only cleared or written while the dirty flag is false.
                if (!viewModel.dirty) {
                    // Clearing also requires the restore to have finished; before that, a matching
                    // state falls through to the check below.
                    if (state == viewModel.draftCache && viewModel.restoreStatus.value == RestoreDone) {
                        // The edited state matches the loaded recipe, so the local draft is dropped
                        val key = viewModel.buildDraftKey()
                        (store as LocalDraftStore).clearDraft(key)
                    } else {
                        // A state equal to the loaded snapshot is never written as a draft.
                        if (state == viewModel.draftCache) return
                        val key = viewModel.buildDraftKey()
                        val cover = state.cover
                        // The serialized draft includes every cover field and draftVersion, the id
                        // counter.
                        val json = viewModel.gson.toJson(
                            SavedDraft(
                                state.name,
                                state.category,
                                state.tags,
                                state.duration,
                                state.sourceUrl,
                                state.ingredients,
                                state.steps,
                                state.cautions,
                                cover.imageUrl,
                                cover.objectName,
                                cover.localUri,
                                cover.wasCleared,
                                viewModel.draftVersion
                            )
                        )
                        val draftStore = store as LocalDraftStore
                        // The write runs on the store's I/O context rather than on the collector's
                        // context.
                        withContext(draftStore.ioContext) { draftStore.saveDraft(key, json) }
                    }
                }
            }
            // Modes 1 and above share handleResult, which branches on mode again.
            1 -> handleResult(value as RecipeResponseWrapper)
            else -> handleResult(value as RecipeResponseWrapper)
        }
    }
}
