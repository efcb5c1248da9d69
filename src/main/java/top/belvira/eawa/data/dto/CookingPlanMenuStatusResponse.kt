/*
 * Wraps per-menu status items under JSON key items, empty by default.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanMenuStatusResponse(
    @SerializedName("items")
    val items: List<CookingPlanMenuStatusItem> = emptyList(),
)
