package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * The data field has type T; whether it may be null depends on T.
 */
data class ApiResponse<T>(
    @qn2("code") val code: Int,
    @qn2("message") val message: String,
    @qn2("data") val data: T,
)
