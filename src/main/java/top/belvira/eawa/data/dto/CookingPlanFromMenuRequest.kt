/*
 * Request body that builds a cooking plan from a menu message; skipCompleted stays null unless
 * set.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanFromMenuRequest(
    @SerializedName("menuMessageId") val menuMessageId: String,
    @SerializedName("skipCompleted") val skipCompleted: Boolean? = null
)
