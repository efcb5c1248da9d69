/*
 * Gson-mapped reply to building cooking plans from a menu: the created plans, plus names skipped,
 * kept in two separate lists.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanFromMenuResponse(
    @SerializedName("plans")
    val plans: List<CookingPlanResponse> = emptyList(),
    @SerializedName("skippedNames")
    val skippedNames: List<String> = emptyList(),
    @SerializedName("skippedCompletedNames")
    val skippedCompletedNames: List<String> = emptyList(),
)
