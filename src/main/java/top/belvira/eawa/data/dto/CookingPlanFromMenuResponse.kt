package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * All three lists default to empty, so a no-argument instance carries no plans.
 */
data class CookingPlanFromMenuResponse(
    @JsonKey("plans")
    val plans: List<CookingPlanResponse> = emptyList(),
    @JsonKey("skippedNames")
    val skippedNames: List<String> = emptyList(),
    @JsonKey("skippedCompletedNames")
    val skippedCompletedNames: List<String> = emptyList(),
)
