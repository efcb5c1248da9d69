/*
 * Email and password serialized under matching JSON keys; both are required.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class UserRegistrationRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
