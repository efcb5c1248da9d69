/*
 * Request body that creates a cooking plan from a single recipe id.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanCreateRequest(
    @SerializedName("recipeId") val recipeId: Long
)
