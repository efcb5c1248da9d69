package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * photoObjectNames has no default and must always be passed, even when empty.
 */
data class CookingPlanPhotosRequest(
    @JsonKey("photoObjectNames")
    val photoObjectNames: List<String>,
)
