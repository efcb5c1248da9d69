package unnamed

import com.google.gson.Gson
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import top.belvira.eawa.data.dto.ApiErrorResponse

/**
 * The photo import's upload of one picked photo (kind 21), launched by the picking step with the photo's local
 * copy: the photo shows as uploading, then gets the server's object name (POST api/images/upload); a failed upload
 * leaves the photo without an object name (StatsViewModelHelper.onUploadFailed) and says why on the screen's errors.
 */
class ViewModelTask(
    private val viewModel: StatsViewModelHelper,
    private val file: File,
    private val localUri: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { upload() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun upload() {
        update { it.copy(uploading = true) }
        val objectName = try {
            val response = viewModel.scope.recipeApi.uploadFile(file) {}
            val body = response.body()
            val name = body?.data?.objectName
            if (!response.isSuccessful || body?.code != 200 || name == null) {
                // A refused upload's reason is in its error body (as RecipeRepository.parseErrorMessage reads it).
                fail(body?.message ?: runCatching { Gson().fromJson(response.errorBody()?.string(), ApiErrorResponse::class.java).message }.getOrNull())
                return
            }
            name
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            fail("网络错误: ${e.message}")
            return
        }
        update { it.copy(objectName = objectName, uploading = false) }
    }

    /** Rewrites this photo's entry, if the state still lists it. */
    private fun update(change: (ListEntry) -> ListEntry) {
        val current = viewModel.state.getValue() as? ItemList ?: return
        viewModel.state.setValue(null, ItemList(current.items.map { if (it.localUri == localUri) change(it) else it }))
    }

    private fun fail(message: String?) {
        viewModel.onUploadFailed(localUri)
        viewModel.errors.tryEmit(message ?: "上传图片失败")
    }
}
