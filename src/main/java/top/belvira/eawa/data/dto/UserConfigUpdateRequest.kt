/*
 * Sends all three settings together; unlike the response type, none is nullable or defaulted.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class UserConfigUpdateRequest(
    @SerializedName("spiceLevel") val spiceLevel: String,
    @SerializedName("oiliness") val oiliness: String,
    @SerializedName("monthlyGoal") val monthlyGoal: Int,
)
