/*
 * Request body listing photo object names for a cooking plan.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanPhotosRequest(
    @SerializedName("photoObjectNames")
    val photoObjectNames: List<String>,
)
