/*
 * Result of an image upload: the stored object name and its URL.
 */
package top.belvira.eawa.data.dto

data class ImageUploadResponse(
    val objectName: String,
    val url: String
)
