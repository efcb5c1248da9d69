package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * recipeId is required; lastCompletedAt stays a nullable raw String, and times defaults to zero.
 */
data class CookingPlanRecentCompletedItem(
    @JsonKey("recipeId")
    val recipeId: Long,
    @JsonKey("lastCompletedAt")
    val lastCompletedAt: String? = null,
    @JsonKey("times")
    val times: Int = 0,
)
