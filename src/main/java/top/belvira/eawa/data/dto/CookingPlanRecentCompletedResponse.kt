/*
 * Wraps recently completed recipe items under JSON key items, empty by default.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanRecentCompletedResponse(
    @SerializedName("items")
    val items: List<CookingPlanRecentCompletedItem> = emptyList(),
)
