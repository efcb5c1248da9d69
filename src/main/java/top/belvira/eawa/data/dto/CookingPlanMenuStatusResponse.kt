package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * The items list defaults to empty, so a no-argument instance lists no menus.
 */
data class CookingPlanMenuStatusResponse(
    @JsonKey("items")
    val items: List<CookingPlanMenuStatusItem> = emptyList(),
)
