package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * All three fields are required; duplicated has no default value.
 */
data class AvoidanceAddResponse(
    @qn2("id") val id: Long,
    @qn2("keyword") val keyword: String,
    @qn2("duplicated") val duplicated: Boolean,
)
