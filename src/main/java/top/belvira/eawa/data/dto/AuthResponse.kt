/*
 * Gson model of an authentication result, holding access and refresh tokens, the token type and a
 * nested UserResponse user.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("tokenType") val tokenType: String,
    @SerializedName("user") val user: UserResponse,
)
