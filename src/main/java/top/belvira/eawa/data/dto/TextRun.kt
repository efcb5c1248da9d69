/*
 * One text span with two boolean flags, both false by default.
 */
package top.belvira.eawa.data.dto

data class TextRun(
    /** 文本内容。 */
    val t: String = "",
    val b: Boolean = false,
    val i: Boolean = false,
)
