package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.first

/** Uploads one photo (e.g. of a cooking record) and gives its objectName; throws when the upload fails. */
class ImageUploader(private val repository: RecipeRepository) {
    suspend fun uploadImage(file: File): String {
        val body = repository.fileFlow(file) {}.first()
        if (body == null || body.code != 200) throw IOException(body?.message ?: "上传图片失败")
        return body.data.objectName
    }

    /** Same as [uploadImage] (the completion screen's name for it). */
    suspend fun upload(file: File): String = uploadImage(file)
}
