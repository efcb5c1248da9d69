package top.belvira.eawa.data.dto

/**
 * 菜谱详情响应。
 *
 * [coverExplicitlyEmpty] 表示是否显式把封面清空。
 */
data class RecipeResponse(
    val id: Long = 0,
    val userId: Long = 0,
    val name: String = "",
    val category: String = "",
    val durationMinutes: Int? = null,
    val ingredients: List<Ingredient> = emptyList(),
    val steps: List<StepNode> = emptyList(),
    val cautions: List<StepNode>? = null,
    val tags: List<String> = emptyList(),
    val sourceUrl: String? = null,
    val images: List<String> = emptyList(),
    val imageUrl: String? = null,
    val cookedCount: Int = 0,
    val lastCookedDate: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val coverExplicitlyEmpty: Boolean? = null,
    val favorite: Boolean = false,
    /** 状态，默认 PUBLISHED。 */
    val status: String = "PUBLISHED",
    /** 异步导入状态，可为 null。 */
    val importState: String? = null,
    val importError: String? = null,
)
