package top.belvira.eawa.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 菜谱摘要。
 *
 * id、userId、name 为必填，其余字段都有默认值。
 */
data class RecipeSummary(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String = "",
    @SerializedName("durationMinutes") val durationMinutes: Int? = null,
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("cookedCount") val cookedCount: Int = 0,
    @SerializedName("favorite") val favorite: Boolean = false,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("status") val status: String = "PUBLISHED",
    @SerializedName("importState") val importState: String? = null,
)
