package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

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
        val current = viewModel.state.getValue() as? ItemList
        if (current != null) {
            viewModel.state.setValue(null, ItemList(current.items.map { if (it.localUri == localUri) it.copy(uploading = true) else it }))
        }
        // EventCollector case 5 applies the answer: the object name to this photo, or its failure and reason.
        val result = try {
            val response = viewModel.scope.recipeApi.uploadFile(file) {}
            val body = response.body()
            if (response.isSuccessful && body?.code == 200 && body.data?.objectName != null) {
                RecipeResponseWrapper(data = body.data)
            } else {
                RecipeResponseWrapper(error = body?.message ?: parseErrorMessage(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            RecipeResponseWrapper(error = "网络错误: ${e.message}")
        }
        EventCollector(5, viewModel, localUri).emit(result)
    }
}
