package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Both fields default, so a no-argument bucket is OTHER with count zero.
 */
data class CategoryCountBucket(
    @qn2("group") val group: String = CategoryGroup.OTHER.wire,
    @qn2("count") val count: Int = 0,
)
