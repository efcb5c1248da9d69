package unnamed

import kotlin.coroutines.Continuation

/** The avoided-ingredients screen's add, once its checks passed: sends the trimmed keyword (CookingViewModel.add). */
class AvoidanceAddTask(
    private val viewModel: CookingViewModel,
    private val keyword: String,
    completion: Continuation<*>?,
    kind: Int,
) : EditorTask() {
    override suspend fun run() = viewModel.add(keyword)
}
