package top.belvira.eawa.data.dto

import unnamed.JsonName

/**
 * There are no defaults, so every update must supply all three values, none null.
 */
data class UserConfigUpdateRequest(
    @JsonName("spiceLevel") val spiceLevel: String,
    @JsonName("oiliness") val oiliness: String,
    @JsonName("monthlyGoal") val monthlyGoal: Int,
)
