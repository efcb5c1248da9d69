/*
 * Request body that marks a cooking plan as done, with photo object names, a client id and
 * optional feeling, duration and completion time.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only photoObjectNames and clientUuid are required. completedAt is a string, and the client's
 * offset in minutes goes separately in timezoneOffsetMinutes.
 */
data class CookingPlanCompleteRequest(
    @SerializedName("durationMinutes") val durationMinutes: Int? = null,
    @SerializedName("feeling") val feeling: String? = null,
    @SerializedName("feelingNote") val feelingNote: String? = null,
    @SerializedName("improvement") val improvement: String? = null,
    @SerializedName("photoObjectNames") val photoObjectNames: List<String>,
    @SerializedName("clientUuid") val clientUuid: String,
    @SerializedName("completedAt") val completedAt: String? = null,
    @SerializedName("timezoneOffsetMinutes") val timezoneOffsetMinutes: Int? = null
)
