/*
 * Gson result of adding a keyword, holding its id, the keyword and a duplicated flag.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class AvoidanceAddResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("duplicated") val duplicated: Boolean,
)
