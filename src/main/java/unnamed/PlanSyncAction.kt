/*
 * Reads the current sync state value once and submits it to the repository.
 */
package unnamed

class PlanSyncAction(
    private val state: PlanSyncState,
    private val repository: PlanSyncRepository
) {
    suspend operator fun invoke(p: ProgressBinder, scope: ActionScope) {
        val value = state.value
        repository.submit(value)
    }
}
