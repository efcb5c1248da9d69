package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 食谱收藏状态。
 *
 * @property favorite 是否已收藏此条食谱
 */
data class RecipeFavoriteResponse(
    @SerializedName("favorite")
    val favorite: Boolean = false,
)
