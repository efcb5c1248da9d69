package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Carries only the numeric recipeId; no other plan fields are sent.
 */
data class CookingPlanCreateRequest(
    @JsonKey("recipeId") val recipeId: Long
)
