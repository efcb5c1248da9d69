package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * Source holds a CookingSource wire string, not the enum value.
 */
data class SourceCountBucket(
    @qn2("source") val source: String = CookingSource.RECIPE_DETAIL.wire,
    @qn2("count") val count: Int = 0,
)
