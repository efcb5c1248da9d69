package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Both fields have defaults, so a zero count cannot be told apart from an absent one.
 */
data class FeelingCountBucket(
    @qn2("feeling") val feeling: String = "",
    @qn2("count") val count: Int = 0
)
