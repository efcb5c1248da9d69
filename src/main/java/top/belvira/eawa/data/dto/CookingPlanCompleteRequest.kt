package top.belvira.eawa.data.dto

import unnamed.JsonKey

/**
 * Only photoObjectNames and clientUuid are required; timing, feeling and improvement fields may be
 * null.
 */
data class CookingPlanCompleteRequest(
    @JsonKey("durationMinutes") val durationMinutes: Int? = null,
    @JsonKey("feeling") val feeling: String? = null,
    @JsonKey("feelingNote") val feelingNote: String? = null,
    @JsonKey("improvement") val improvement: String? = null,
    @JsonKey("photoObjectNames") val photoObjectNames: List<String>,
    @JsonKey("clientUuid") val clientUuid: String,
    @JsonKey("completedAt") val completedAt: String? = null,
    @JsonKey("timezoneOffsetMinutes") val timezoneOffsetMinutes: Int? = null
)
