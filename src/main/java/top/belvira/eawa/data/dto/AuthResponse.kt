package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * All four fields are required and none may be null.
 */
data class AuthResponse(
    @qn2("accessToken") val accessToken: String,
    @qn2("refreshToken") val refreshToken: String,
    @qn2("tokenType") val tokenType: String,
    @qn2("user") val user: UserResponse,
)
