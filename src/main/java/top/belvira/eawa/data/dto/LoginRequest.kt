/*
 * Login credentials that Gson writes under the JSON keys email and password.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
)
