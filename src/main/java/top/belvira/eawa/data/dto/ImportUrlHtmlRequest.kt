package top.belvira.eawa.data.dto

/** 导入网址时提交的网页 HTML。 */
data class ImportUrlHtmlRequest(
    val html: String,
)
