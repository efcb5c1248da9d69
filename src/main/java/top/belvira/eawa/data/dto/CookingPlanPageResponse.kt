package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * page defaults to zero and hasNext to false, so a default instance reports no further page.
 */
data class CookingPlanPageResponse(
    @JsonKey("plans")
    val plans: List<CookingPlanResponse> = emptyList(),
    @JsonKey("page")
    val page: Int = 0,
    @JsonKey("hasNext")
    val hasNext: Boolean = false,
)
