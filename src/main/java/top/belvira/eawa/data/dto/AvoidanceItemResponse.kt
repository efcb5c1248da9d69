/*
 * Gson model for one stored keyword entry, with an id, the keyword and an optional createdAt
 * string.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class AvoidanceItemResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("createdAt") val createdAt: String? = null,
)
