package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants under the names the avoidance screen, its add dialog and the legend use. */
object FontWeights {
    @JvmField val normal = FontWeight.Normal
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold

    /** The add dialog's error line. */
    @JvmField val helperWeight = FontWeight.Normal

    /** The link-import and register screens' titles and labels. */
    @JvmField val bold = FontWeight.Bold
    @JvmField val light = FontWeight.Light
}
