/*
 * One count of records for an hour value; both fields default to zero.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class HourCountBucket(
    @SerializedName("hour") val hour: Int = 0,
    @SerializedName("count") val count: Int = 0
)
