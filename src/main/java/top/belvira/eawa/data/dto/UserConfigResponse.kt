/*
 * User configuration read from JSON; the three settings are nullable when absent, while isDefault
 * falls back to false.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class UserConfigResponse(
    @SerializedName("spiceLevel") val spiceLevel: String? = null,
    @SerializedName("oiliness") val oiliness: String? = null,
    @SerializedName("monthlyGoal") val monthlyGoal: Int? = null,
    @SerializedName("isDefault") val isDefault: Boolean = false,
)
