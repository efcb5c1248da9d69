package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that hand on to a receiver and a block, picked by [kind]. Kind 9 (EawaApplication) watches
 * [NetworkMonitor.connectionState] and runs the block (the pending-sync replay) each time the network comes back:
 * a change from offline to online, not the state it starts in. Kind 3 (TextInputServiceAdapter) runs a text input
 * session on the node: Compose's establishTextInputSession with the block as the session (it ends only by
 * cancellation). Kind 19 (the editor's image pick) uploads the picked cover: its progress in the editor's
 * uploadState, the uploaded objectName as the draft's cover, then the progress cleared; deletingState holds true
 * while it runs.
 */
class RunBlockingAction(
    private val receiver: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (receiver as PlatformTextInputModifierNode)
                .establishTextInputSession(block as suspend PlatformTextInputSessionScope.() -> Nothing)
            9 -> replayOnRecovery(receiver as NetworkMonitor, block as suspend () -> Unit)
            19 -> uploadCover(receiver as RecipeEditorViewModel, block as File)
        }
    }

    private suspend fun uploadCover(viewModel: RecipeEditorViewModel, file: File) {
        // deletingState is the editor's "a cover upload runs": no second one starts, a save waits (ActionDispatchTask 18).
        viewModel.deletingState.value = true
        val onProgress = ProgressCallback({ progress ->
            viewModel.uploadState.value = UploadProgress(-1, ((progress as Float) * 100).toInt(), file.absolutePath)
        }, 0)
        val onResult: Lambda1 = { objectName ->
            val state = viewModel.draftState.value as RecipeUiState
            val earlier = state.cover
            val hadCover = earlier.imageUrl != null || earlier.objectName != null || earlier.wasCleared
            viewModel.draftState.value = state.copy(cover = ImageState(2, objectName as String, hadCover))
        }
        try {
            viewModel.repository.fileFlow(file, onProgress).collect(CollectorAdapter(10, onResult, viewModel))
        } finally {
            viewModel.uploadState.value = null
            viewModel.deletingState.value = false
        }
    }

    private suspend fun replayOnRecovery(monitor: NetworkMonitor, onRecovered: suspend () -> Unit) {
        var wasOnline = monitor.connectionState.value
        monitor.connectionState.collect { online ->
            if (online && !wasOnline) onRecovered()
            wasOnline = online
        }
    }
}
