/*
 * Cooking plan counts for one menu, keyed by menuMessageId; total, completed and active default to
 * zero.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanMenuStatusItem(
    @SerializedName("menuMessageId")
    val menuMessageId: String,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("completed")
    val completed: Int = 0,
    @SerializedName("active")
    val active: Int = 0,
)
