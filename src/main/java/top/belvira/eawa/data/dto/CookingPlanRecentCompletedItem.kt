/*
 * A recipe's completion count and last completion time, the latter a nullable, unparsed string.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanRecentCompletedItem(
    @SerializedName("recipeId")
    val recipeId: Long,
    @SerializedName("lastCompletedAt")
    val lastCompletedAt: String? = null,
    @SerializedName("times")
    val times: Int = 0,
)
