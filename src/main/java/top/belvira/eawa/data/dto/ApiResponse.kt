/*
 * Generic Gson envelope that wraps a payload of type T with a status code and a message.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T,
)
