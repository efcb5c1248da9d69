package top.belvira.eawa.data.dto

/**
 * 创建或保存食谱的请求：名称与品类为必填，其余可选。
 *
 * @property images 图片 URL 数组；省略表示不传
 * @property imageUrl 单图 URL；省略表示不传
 * @property coverExplicitlyEmpty 是否刻意清空封面；可为 null
 */
data class RecipeRequest(
    val name: String,
    val category: String,
    val durationMinutes: Int? = null,
    val ingredients: List<Ingredient> = emptyList(),
    /** 做法步骤 */
    val steps: List<StepNode> = emptyList(),
    val cautions: List<StepNode>? = null,
    val tags: List<String>? = null,
    val sourceUrl: String? = null,
    val images: List<String>? = null,
    val imageUrl: String? = null,
    val coverExplicitlyEmpty: Boolean? = null,
)
