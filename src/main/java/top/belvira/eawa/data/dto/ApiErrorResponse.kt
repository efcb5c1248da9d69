package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Both fields lack defaults, so each must be supplied on construction.
 */
data class ApiErrorResponse(
    @qn2("code") val code: Int,
    @qn2("message") val message: String,
)
