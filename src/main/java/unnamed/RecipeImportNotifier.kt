/*
 * Reports the outcome of recipe imports that have finished, once per recipe, as a text message on
 * a shared flow that callers collect through eventSource. Each call re-reads all recipes from the
 * repository.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RecipeImportNotifier(
    private val repository: RecipeRepository
) {

    /**
     * Used as a once-only guard: add returns false for an id already seen, so later calls skip
     * recipes that were already reported.
     */
    private val notifiedIds: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())
    /**
     * With no replay, only current collectors get a message; the buffer of 4 lets tryEmit hand
     * over messages without suspending.
     */
    private val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val eventSource = eventFlow.asSharedFlow()

    suspend fun notifyFinishedImports() {
        // A failing repository call is swallowed, so nothing is emitted. A null recipe list counts
        // as empty.
        runCatching {
            repository.getRecipes().recipes.orEmpty()
        }.onSuccess { recipes ->
            recipes
                .filter { recipe ->
                    recipe.importState == "SUCCEEDED" || recipe.importState == "FAILED"
                }
                .forEach { recipe ->
                    // Each finished import is announced only once
                    if (notifiedIds.add(recipe.id)) {
                        eventFlow.tryEmit(
                            if (recipe.importState == "SUCCEEDED") {
                                "菜谱识别完成，已存为草稿"
                            } else {
                                "菜谱识别失败了，可在导入页重试"
                            }
                        )
                    }
                }
        }
    }
}
