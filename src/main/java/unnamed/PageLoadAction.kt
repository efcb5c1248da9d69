/*
 * Wraps one of three suspend jobs in a single callable that a coroutine launcher runs with a
 * scope, and caseId, fixed at construction, chooses the job. Cases 0 and 1 upload a file through
 * RecipeEditorViewModel and then clear the export or share state. Any other case waits ten seconds
 * and then may set the chat view model's refresh trigger.
 */
package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PageLoadAction : suspend (CoroutineScope) -> Unit {
    val caseId: Int
    val index: Int
    val owner: BaseViewModel
    val payload: Any

    /**
     * This constructor always sets caseId 2, so invoke takes the else branch, and index is the
     * page-load number later compared with loadCookingPlanPage.
     */
    constructor(index: Int, owner: ChatViewModel, message: MessageItem, completion: Continuation<*>?) {
        this.caseId = 2
        this.index = index
        this.owner = owner
        this.payload = message
    }

    /**
     * Here the caller picks caseId, and 0 and 1 select the export and share uploads.
     */
    constructor(database: RecipeEditorViewModel, second: File, third: Int, first: Continuation<*>?, caseId: Int) {
        this.caseId = caseId
        this.index = third
        this.owner = database
        this.payload = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val db = owner as RecipeEditorViewModel
                val file = payload as File
                RecipeEditorViewModel.uploadFile(db, file, EditorCallback(db, 0), IndexedEditorCallback(index, 0, db))
                db.exportState.value = null
            }

            1 -> {
                val db = owner as RecipeEditorViewModel
                val file = payload as File
                RecipeEditorViewModel.uploadFile(db, file, EditorCallback(db, 2), IndexedEditorCallback(index, 1, db))
                db.shareState.value = null
            }

            else -> {
                val stableId = (payload as MessageItem).id
                val vm = owner as ChatViewModel
                // While suspended here, cancelling the scope ends the job before any check runs.
                delay(10000L)
                // Only act if no newer page load has started meanwhile
                if (index == vm.loadCookingPlanPage) {
                    val last = vm.messagesState.value.lastOrNull()
                    // The trigger is set only if the newest message is still the one this job was
                    // made for and busyState is false; for example, a new message arriving within
                    // the ten seconds changes the last id, and the trigger is left alone.
                    if (last != null && last.id == stableId && vm.busyState.value.not()) {
                        vm.refreshTrigger.value = stableId
                    }
                }
            }
        }
    }
}
