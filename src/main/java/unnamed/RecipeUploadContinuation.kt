/*
 * Holds two suspend helpers for recipe screens. uploadRecipePhotos uploads each photo separately,
 * attaches the collected paths to a cooking plan and reports the outcome through the controller's
 * loading flag, its messages and finish. fetchRecipePage requests one page of recipes and sends
 * either the list or an error text into a channel.
 */
package unnamed

import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import top.belvira.eawa.data.dto.CookingPlanResponse

private suspend fun uploadRecipePhotos(
    files: ArrayList<File>,
    controller: UploadController,
    plan: CookingPlanResponse,
) {
    val paths = mutableListOf<String>()
    // 单张照片上传失败时跳过该照片
    for (file in files) {
        runCatching { controller.imageUploader.uploadImage(file) }
            .getOrNull()
            ?.let { response -> paths.add(response) }
    }
    // Three files with one failure still upload two paths; the function stops early only when
    // every photo fails.
    if (paths.isEmpty()) {
        controller.loading.value = false
        controller.messages.tryEmit(UiMessage("照片上传失败，可稍后重试"))
        return
    }
    // Any failure of uploadPhotos becomes an unsuccessful ActionResult with a network-error
    // message, so both outcomes reach the branch below.
    val result = runCatching { controller.planRepository.uploadPhotos(plan.id, paths) }
        .getOrDefault(ActionResult(message = "网络异常"))
    controller.loading.value = false
    if (result.success) {
        controller.finish()
    } else {
        controller.messages.tryEmit(UiMessage(result.message ?: "上传失败，请重试"))
    }
}

private suspend fun fetchRecipePage(
    repository: RecipeRepository,
    page: Int,
    categoryId: Int?,
    keyword: String?,
    source: String?,
    sort: String?,
    onlyAvailable: Boolean?,
    channel: RecipeChannel,
) {
    try {
        val response = repository.recipeApi.listRecipes(
            page,
            categoryId,
            keyword,
            source,
            sort,
            onlyAvailable,
        )
        val body = response.body()
        // Success requires an HTTP success, a body and code 200; missing data becomes an empty
        // list.
        if (response.isSuccessful && body != null && body.code == 200) {
            channel.send(RecipeResponseWrapper(recipes = body.data ?: emptyList()))
        } else {
            channel.send(RecipeResponseWrapper(error = body?.message ?: "获取食谱列表失败"))
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that it stops the coroutine rather than reaching the channel
        // as an error.
        if (e is CancellationException) {
            throw e
        }
        channel.send(RecipeResponseWrapper(error = "网络错误: ${e.message}"))
    }
}
