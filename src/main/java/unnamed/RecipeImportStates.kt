package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Which of RecipeImportManager's two tracked imports a poll belongs to: the photo draft or the link import. */
enum class Request { Draft, Import }

/** CookingSyncTask's name for the kind of import a poll belongs to. */
typealias ImportRequest = Request

/** The last known server state of one import (importState SUCCEEDED or FAILED, the server's error message). */
data class ImportStatus(
    @JvmField val id: Long,
    @JvmField val state: String,
    @JvmField val error: String?,
    @JvmField val request: Request,
)

/** The photo draft import's state in RecipeImportManager. */
sealed interface DraftImportState

/** No draft import is tracked. */
object DraftIdle : DraftImportState

/** The draft [id] is being recognised. */
data class DraftStarted(@JvmField val id: Long) : DraftImportState

/** The draft [id] was recognised. */
data class DraftSucceeded(@JvmField val id: Long) : DraftImportState

/** The draft import failed; [failure] is the server's message as mapOcrError reads it. */
data class DraftError(@JvmField val failure: ImportFailure) : DraftImportState

/** A recipe import's state as RecipeImportManager and the import screens hold it. */
interface ImportState

/** No import is tracked. */
class ImportIdle : ImportState {
    override fun equals(other: Any?) = other is ImportIdle

    override fun hashCode() = 0
}

/** The import [id] (a draft recipe) is being read on the server. */
data class ImportStarted(@JvmField val id: Long) : ImportState

/** The import [id] ended in a draft recipe. */
data class ImportSucceeded(@JvmField val id: Long) : ImportState

/** The import failed; [failure] is the server's message as mapOcrError reads it. */
data class ImportFailed(@JvmField val failure: ImportFailure) : ImportState

/**
 * Tells the recipe lists that the set of imports changed (one started, or one reached a final state), so a list
 * showing drafts reloads; [changes] emits once per call.
 */
class ImportListNotifier {
    private val signal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField val changes: SharedFlow<Unit> = signal

    fun refresh() {
        signal.tryEmit(Unit)
    }
}
