package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 食谱次数排行。
 *
 * @property recipeId 食谱主键
 * @property name 展示名称
 * @property count 次数
 * @property categoryGroup 分类组，默认 [CategoryGroup.OTHER]
 */
data class RecipeCountRank(
    @SerializedName("recipeId")
    val recipeId: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("categoryGroup")
    val categoryGroup: String = CategoryGroup.OTHER.wire,
)
