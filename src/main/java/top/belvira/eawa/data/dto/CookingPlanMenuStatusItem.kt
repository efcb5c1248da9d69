package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Only menuMessageId has no default; the three counts start at zero when omitted.
 */
data class CookingPlanMenuStatusItem(
    @JsonKey("menuMessageId")
    val menuMessageId: String,
    @JsonKey("total")
    val total: Int = 0,
    @JsonKey("completed")
    val completed: Int = 0,
    @JsonKey("active")
    val active: Int = 0,
)
