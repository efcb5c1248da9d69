package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * menuMessageId is required; skipCompleted stays null unless set, distinct from false.
 */
data class CookingPlanFromMenuRequest(
    @JsonKey("menuMessageId") val menuMessageId: String,
    @JsonKey("skipCompleted") val skipCompleted: Boolean? = null
)
