/*
 * Request body listing the image object names to preview; its JSON key is the property name.
 */
package top.belvira.eawa.data.dto

data class ImageImportPreviewRequest(
    val imageObjectNames: List<String>
)
