package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/** 服务端返回的用户信息。 */
data class UserResponse(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("username") val username: String,
    @field:SerializedName("email") val email: String,
    @field:SerializedName("displayName") val displayName: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("recipeCount") val recipeCount: Int? = null,
    @field:SerializedName("companionDays") val companionDays: Long? = null,
    @field:SerializedName("monthlyGoal") val monthlyGoal: Int? = null,
    @field:SerializedName("avatarUrl") val avatarUrl: String? = null,
)
