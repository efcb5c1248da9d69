package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Only id is required; every other field has a default, so missing values become null, an empty
 * photo list or false. The imageUrl property is annotated with "recipeImageUrl", a string that
 * differs from its own name.
 */
data class CookingPlanResponse(
    @qn2("id") val id: Long,
    @qn2("recipeId") val recipeId: Long? = null,
    @qn2("recipeNameSnapshot") val recipeNameSnapshot: String? = null,
    @qn2("status") val status: String? = null,
    @qn2("skipReason") val skipReason: String? = null,
    @qn2("source") val source: String? = null,
    @qn2("menuMessageId") val menuMessageId: String? = null,
    @qn2("startedAt") val startedAt: String? = null,
    @qn2("completedAt") val completedAt: String? = null,
    @qn2("durationMinutes") val durationMinutes: Int? = null,
    @qn2("feeling") val feeling: String? = null,
    @qn2("feelingNote") val feelingNote: String? = null,
    @qn2("improvement") val improvement: String? = null,
    @qn2("photoUrls") val photoUrls: List<String> = emptyList(),
    @qn2("completionSource") val completionSource: String? = null,
    @qn2("durationCorrected") val durationCorrected: Boolean = false,
    @qn2("createdAt") val createdAt: String? = null,
    @qn2("recipeImageUrl") val imageUrl: String? = null
)
