package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * hour defaults to 0, so a missing hour looks the same as hour zero.
 */
data class HourCountBucket(
    @qn2("hour") val hour: Int = 0,
    @qn2("count") val count: Int = 0
)
