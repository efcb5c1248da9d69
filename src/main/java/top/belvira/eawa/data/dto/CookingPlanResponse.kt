/*
 * Holds one cooking plan record read through Gson; the SerializedName annotations fix the JSON
 * keys, so the Kotlin properties can be renamed without changing the wire format.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is required: every other field is nullable or has a default, so a value left out when
 * building this in Kotlin becomes null, an empty photo list or false. The JSON key recipeImageUrl
 * is read into imageUrl.
 */
data class CookingPlanResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("recipeId") val recipeId: Long? = null,
    @SerializedName("recipeNameSnapshot") val recipeNameSnapshot: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("skipReason") val skipReason: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("menuMessageId") val menuMessageId: String? = null,
    @SerializedName("startedAt") val startedAt: String? = null,
    @SerializedName("completedAt") val completedAt: String? = null,
    @SerializedName("durationMinutes") val durationMinutes: Int? = null,
    @SerializedName("feeling") val feeling: String? = null,
    @SerializedName("feelingNote") val feelingNote: String? = null,
    @SerializedName("improvement") val improvement: String? = null,
    @SerializedName("photoUrls") val photoUrls: List<String> = emptyList(),
    @SerializedName("completionSource") val completionSource: String? = null,
    @SerializedName("durationCorrected") val durationCorrected: Boolean = false,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("recipeImageUrl") val imageUrl: String? = null
)
