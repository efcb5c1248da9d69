/*
 * Deletes or fetches the recipe with the given id through the repository's recipe API and emits
 * exactly one result or error wrapper to the collector. The constructor-fixed caseIndex chooses
 * both the call and the fallback error text.
 */
package unnamed

import java.util.concurrent.CancellationException

class DeleteContinuation(
    private val repository: RecipeRepository,
    private val id: Long,
    private val caseIndex: Int
) {
    /**
     * A call succeeds only when the HTTP call succeeded, the body is non-null and the body's code
     * is 200; otherwise the body's message is used, or a case-specific fallback when there is no
     * body.
     */
    suspend operator fun invoke(flowCollector: Collector<RecipeResponseWrapper>) {
        try {
            when (caseIndex) {
                // Cases 0 and 1 share one delete call and differ only in fallback text; success
                // carries Unit because nothing is returned.
                0, 1 -> {
                    val result = repository.recipeApi.deleteRecipe(id)
                    val body = result.body()
                    if (result.isSuccessful && body != null && body.code == 200) {
                        flowCollector.emit(RecipeResponseWrapper(data = Unit))
                    } else {
                        flowCollector.emit(RecipeResponseWrapper(error = body?.message ?: if (caseIndex == 0) "删除草稿失败" else "删除食谱失败"))
                    }
                }
                else -> {
                    // Index 2 and every higher index fetch the recipe; only index 2 uses the first
                    // fallback message.
                    val result = repository.recipeApi.getRecipe(id)
                    val body = result.body()
                    if (result.isSuccessful && body != null && body.code == 200) {
                        flowCollector.emit(RecipeResponseWrapper(data = body.data))
                    } else {
                        // failures of a fetch also carry the HTTP status code
                        flowCollector.emit(RecipeResponseWrapper(error = body?.message ?: if (caseIndex == 2) "获取草稿失败" else "获取食谱详情失败", code = result.code()))
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of turning it
            // into an emitted error.
            if (e is CancellationException) throw e
            flowCollector.emit(RecipeResponseWrapper(error = "网络错误: ${e.message}"))
        }
    }
}
