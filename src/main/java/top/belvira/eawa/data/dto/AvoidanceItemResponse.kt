package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * createdAt stays a nullable String defaulting to null; no date parsing here.
 */
data class AvoidanceItemResponse(
    @qn2("id") val id: Long,
    @qn2("keyword") val keyword: String,
    @qn2("createdAt") val createdAt: String? = null,
)
