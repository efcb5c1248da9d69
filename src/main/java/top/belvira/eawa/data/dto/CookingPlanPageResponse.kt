/*
 * One page of cooking plans with its page number; hasNext tells callers whether another page
 * exists.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanPageResponse(
    @SerializedName("plans")
    val plans: List<CookingPlanResponse> = emptyList(),
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("hasNext")
    val hasNext: Boolean = false,
)
