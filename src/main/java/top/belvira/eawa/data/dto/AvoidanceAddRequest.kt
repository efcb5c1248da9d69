package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * keyword is required and non-null; it is not trimmed or length-checked here.
 */
data class AvoidanceAddRequest(
    @qn2("keyword") val keyword: String,
)
