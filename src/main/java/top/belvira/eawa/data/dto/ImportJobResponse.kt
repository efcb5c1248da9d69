/*
 * Import job result; defaults are draftId 0, status DRAFT and no importState.
 */
package top.belvira.eawa.data.dto

data class ImportJobResponse(
    val draftId: Long = 0L,
    val status: String = "DRAFT",
    val importState: String? = null
)
