package top.belvira.eawa.data.dto

/**
 * plainText joins the runs with no separator and keeps only t, dropping b and i; no runs gives "".
 */
data class StepNode(
    /** 该步骤的正文，由若干 [TextRun] 组成。 */
    val text: List<TextRun> = emptyList(),
    /** 该步骤关联的图片 URL；为 null 表示无图。 */
    val imageUrl: String? = null,
) {
    /** 把 [text] 的所有 span 拼成纯文本。 */
    fun plainText(): String = text.orEmpty().joinToString(separator = "") { it.t ?: "" }

    companion object {
        /** One step made of one run. */
        @JvmStatic
        fun fromRun(run: TextRun): StepNode = StepNode(text = listOf(run))

        /** 便捷构造：单段纯文本。 */
        fun of(text: String, imageUrl: String? = null): StepNode = StepNode(
            text = listOf(TextRun(t = text)),
            imageUrl = imageUrl,
        )
    }
}
