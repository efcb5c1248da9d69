/*
 * Gson model for an error body that carries a numeric code and a message.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
)
