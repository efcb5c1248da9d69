/*
 * Pairs a cooking source's wire string with how many times it occurs.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class SourceCountBucket(
    @SerializedName("source") val source: String = CookingSource.RECIPE_DETAIL.wire,
    @SerializedName("count") val count: Int = 0,
)
