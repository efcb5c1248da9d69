package top.belvira.eawa.data.dto

import unnamed.qn2

/**
 * 菜谱摘要。
 *
 * id、userId、name 为必填，其余字段都有默认值。
 */
data class RecipeSummary(
    @qn2("id") val id: Long,
    @qn2("userId") val userId: Long,
    @qn2("name") val name: String,
    @qn2("category") val category: String = "",
    @qn2("durationMinutes") val durationMinutes: Int? = null,
    @qn2("tags") val tags: List<String> = emptyList(),
    @qn2("cookedCount") val cookedCount: Int = 0,
    @qn2("favorite") val favorite: Boolean = false,
    @qn2("imageUrl") val imageUrl: String? = null,
    @qn2("updatedAt") val updatedAt: String? = null,
    @qn2("status") val status: String = "PUBLISHED",
    @qn2("importState") val importState: String? = null,
)
