package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import top.belvira.eawa.data.dto.ImageImportPreviewRequest
import top.belvira.eawa.data.dto.ImportJobResponse
import unnamed.ComposeHelpersKt.mapOcrError

/**
 * One picked photo of the photo import: its local uri ([key]), the server's object name once uploaded ([id], null
 * before), and whether its upload runs.
 */
data class ListEntry(
    @JvmField val localUri: String,
    @JvmField val objectName: String? = null,
    @JvmField val uploading: Boolean = false,
) : PickedPhoto(localUri, objectName, uploading) {
    @JvmField val key: String = localUri
    @JvmField val id: String? = objectName

    companion object {
        /** copy with the compiler's default mask: bit 0 keeps objectName, bit 1 keeps uploading. */
        @JvmStatic
        fun `copy$default`(entry: ListEntry, objectName: String?, uploading: Boolean, mask: Int): ListEntry =
            entry.copy(
                objectName = if (mask and 1 != 0) entry.objectName else objectName,
                uploading = if (mask and 2 != 0) entry.uploading else uploading,
            )
    }
}

/** The photo import's picked photos, in order. */
data class ItemList(@JvmField val items: List<ListEntry>) : PhotoListState(items), ImportState

/** The photos were sent for recognition (or nothing is picked). */
object ImportStateIdle : ImportState

/** Sending the photos for recognition failed; [failure] is the server's message as mapOcrError reads it. */
data class ImportStateFailed(@JvmField val failure: ImportFailure) : ImportState

/** What the photo import's view model reaches the server with: the recipe service (the recognition request). */
class StateHandle(@JvmField val recipeApi: RecipeApi)

/**
 * The photo import's recognition request (kind 4): POST api/recipes/import/image/preview with the uploaded
 * photos' object names, then the import manager polls the draft; a refused request shows as ImportStateFailed.
 */
class FetchCallback(
    private val viewModel: StatsViewModelHelper,
    private val objectNames: List<String>,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run() {
        val useCase = viewModel.viewModel
        val job = try {
            val response = viewModel.scope.recipeApi.previewImageImport(ImageImportPreviewRequest(objectNames))
            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 200) {
                body.data as ImportJobResponse
            } else {
                useCase.importState.setValue(null, ImportStateFailed(mapOcrError(body?.message)))
                return
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            useCase.importState.setValue(null, ImportStateFailed(mapOcrError("网络错误: ${e.message}")))
            return
        }
        useCase.startImport(job.draftId, Request.Draft)
    }
}

/** A launch block (kind 8) that runs [callback] in the launched coroutine. */
class LaunchBlock(
    private val callback: FetchCallback,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { callback.run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
