package top.belvira.eawa.data.dto

import unnamed.JsonName

/**
 * Dates stay plain strings, and an all-default bucket has a zero count.
 */
data class TimelineBucket(
    @JsonName("startDate") val startDate: String = "",
    @JsonName("endDate") val endDate: String = "",
    @JsonName("label") val label: String = "",
    @JsonName("count") val count: Int = 0,
)
