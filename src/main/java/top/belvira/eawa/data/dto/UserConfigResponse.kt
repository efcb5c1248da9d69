package top.belvira.eawa.data.dto

import unnamed.JsonName

/**
 * Every field has a default here, unlike UserConfigUpdateRequest, which requires all three.
 */
data class UserConfigResponse(
    @JsonName("spiceLevel") val spiceLevel: String? = null,
    @JsonName("oiliness") val oiliness: String? = null,
    @JsonName("monthlyGoal") val monthlyGoal: Int? = null,
    @JsonName("isDefault") val isDefault: Boolean = false,
)
