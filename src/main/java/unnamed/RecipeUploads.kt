package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/** The image upload behind RecipeRepository.fileFlow: the file as the multipart part "file", progress as a fraction. */
internal suspend fun RecipeApi.uploadFile(file: File, onProgress: (Float) -> Unit) = uploadImage(
    MultipartBody.Part.createFormData(
        "file", file.name, ProgressRequestBody("image/*".toMediaTypeOrNull(), file) { onProgress(it / 100f) },
    ),
)
