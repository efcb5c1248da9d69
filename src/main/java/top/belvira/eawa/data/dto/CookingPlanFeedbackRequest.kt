package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Same three feedback fields as the completion request, all nullable and optional.
 */
data class CookingPlanFeedbackRequest(
    @JsonKey("feeling") val feeling: String? = null,
    @JsonKey("feelingNote") val feelingNote: String? = null,
    @JsonKey("improvement") val improvement: String? = null
)
