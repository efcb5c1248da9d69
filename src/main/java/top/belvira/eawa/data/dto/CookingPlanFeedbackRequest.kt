/*
 * Request body of optional feedback for a cooking plan; its three fields match those in
 * CookingPlanCompleteRequest.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CookingPlanFeedbackRequest(
    @SerializedName("feeling") val feeling: String? = null,
    @SerializedName("feelingNote") val feelingNote: String? = null,
    @SerializedName("improvement") val improvement: String? = null
)
