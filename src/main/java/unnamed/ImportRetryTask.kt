package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ImportRetryTask(
    private val mode: Int,
    private val owner: Store2,
    private val id: Long,
) {
    suspend operator fun invoke(store: CoroutineScope) {
        // Mode 0 sets deleting before deleting id. Any other mode clears the draft before reloading
        // id.
        when (mode) {
            0 -> {
                owner.deleting.value = true
                newImport(owner.repository, id).collect(
                    RecipeStateHandler(owner, 1),
                )
            }
            else -> {
                owner.draftState.value = DraftCleared
                delete(owner.repository, id).collect(
                    RecipeStateHandler(owner, 2),
                )
            }
        }
    }
}
