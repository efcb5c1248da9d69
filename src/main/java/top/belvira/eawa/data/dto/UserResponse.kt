package top.belvira.eawa.data.dto

import unnamed.qn2

/** 服务端返回的用户信息。 */
data class UserResponse(
    @field:qn2("id") val id: Long,
    @field:qn2("username") val username: String,
    @field:qn2("email") val email: String,
    @field:qn2("displayName") val displayName: String? = null,
    @field:qn2("createdAt") val createdAt: String? = null,
    @field:qn2("recipeCount") val recipeCount: Int? = null,
    @field:qn2("companionDays") val companionDays: Long? = null,
    @field:qn2("monthlyGoal") val monthlyGoal: Int? = null,
    @field:qn2("avatarUrl") val avatarUrl: String? = null,
)
