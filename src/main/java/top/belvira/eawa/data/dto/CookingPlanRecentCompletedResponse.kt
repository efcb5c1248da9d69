package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * The items list defaults to empty when built without arguments.
 */
data class CookingPlanRecentCompletedResponse(
    @JsonKey("items")
    val items: List<CookingPlanRecentCompletedItem> = emptyList(),
)
