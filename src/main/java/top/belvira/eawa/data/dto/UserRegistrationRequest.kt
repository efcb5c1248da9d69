package top.belvira.eawa.data.dto

import unnamed.JsonName

/**
 * Both fields are required and non-null, and neither has a default.
 */
data class UserRegistrationRequest(
    @JsonName("email") val email: String,
    @JsonName("password") val password: String,
)
