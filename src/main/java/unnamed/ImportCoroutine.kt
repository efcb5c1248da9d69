/*
 * Starts a recipe import from a URL plus its HTML, or uploads an image, through the repository's
 * recipe API, and reports each outcome as one RecipeResponseWrapper emitted to the collector. A
 * result counts as success only when the HTTP call succeeded, a body exists and its code is 200;
 * anything else becomes an error emission.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.ImageUploadResponse
import top.belvira.eawa.data.dto.ImportJobResponse
import top.belvira.eawa.data.dto.ImportUrlHtmlRequest

class ImportCoroutine(val recipeRepository: RecipeRepository, val url: String, val html: String, val collector: Collector<RecipeResponseWrapper>) {

    val recipeApi : RecipeApi = recipeRepository.recipeApi

    suspend fun importHtml(){
        try {
            val result = recipeApi.importRecipeFromUrlWithHtml(
                url,
                ImportUrlHtmlRequest(html)
            )
            val body = result.body() as ApiResponse<ImportJobResponse>?
            if (result.isSuccessful && body != null && body.code == 200) {
                collector.emit(RecipeResponseWrapper(data = body.data as ImportJobResponse?))

            } else {
                // The message is chosen in order: the repository's parsed error, then the body's
                // message, then a fixed fallback.
                val errorMsg =recipeRepository.parseErrorMessage(result) ?: body?.message ?: "导入失败"
                collector.emit(RecipeResponseWrapper(error = errorMsg, code = result.code()))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, rather than being reported as
            // a network error.
            if (e is CancellationException) throw e
            collector.emit(RecipeResponseWrapper(error = "网络错误: ${e.message}"))
        }
    }

    suspend fun uploadImage(file: File, onProgress: (Int) -> Unit){
        try {
            val requestFile = ProgressRequestBody("image/*".toMediaTypeOrNull(), file, onProgress)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val result = recipeApi.uploadImage(body)
            val body_ = result.body() as ApiResponse<ImageUploadResponse>?
            if (result.isSuccessful && body_ != null && body_.code == 200) {
                collector.emit(RecipeResponseWrapper(data =body_.data as ImageUploadResponse?))

            } else {
                // Unlike importHtml, no repository parsing is tried and no HTTP code is attached.
                val errorMsg = body_?.message ?: "上传图片失败"
                collector.emit(RecipeResponseWrapper(error = errorMsg))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            collector.emit(RecipeResponseWrapper(error = "网络错误: ${e.message}"))
        }
    }
}
