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

/**
 * A failed import. As one of mapOcrError's failures it carries the server's [message] to show as it is; as
 * RecipeImportManager's import state it carries the [failure] mapOcrError made of the server's message.
 */
class ImportError private constructor(
    @JvmField val message: String?,
    @JvmField val failure: ImportFailure?,
) : ImportFailure, ImportState {
    constructor(message: String) : this(message, null)

    constructor(failure: ImportFailure) : this(null, failure)

    override fun equals(other: Any?) = other is ImportError && other.message == message && other.failure == failure

    override fun hashCode() = 31 * message.hashCode() + failure.hashCode()

    override fun toString() = if (failure != null) "ImportError(failure=$failure)" else "ImportError(message=$message)"
}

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
