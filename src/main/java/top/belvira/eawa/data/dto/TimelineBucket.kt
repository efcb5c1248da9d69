/*
 * One counted range, with start and end dates kept as plain strings and a label.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class TimelineBucket(
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("endDate") val endDate: String = "",
    @SerializedName("label") val label: String = "",
    @SerializedName("count") val count: Int = 0,
)
