/*
 * Gson model of a count for one category group, keyed by the group's wire string.
 */
package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

data class CategoryCountBucket(
    @SerializedName("group") val group: String = CategoryGroup.OTHER.wire,
    @SerializedName("count") val count: Int = 0,
)
