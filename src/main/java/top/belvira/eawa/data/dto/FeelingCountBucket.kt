/*
 * One count of records that share a feeling; defaults are an empty feeling and zero.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class FeelingCountBucket(
    @SerializedName("feeling") val feeling: String = "",
    @SerializedName("count") val count: Int = 0
)
