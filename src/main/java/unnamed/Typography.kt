package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The text styles of the link-import and register screens and the stacked bar chart (values are mine,
 * in the scale of cj0). In package unnamed this name hides kotlin.text.Typography.
 */
object Typography {
    @JvmField val screenTitle = cj0.h
    @JvmField val cardTitle = cj0.h
    @JvmField val sectionLabel = cj0.i
    @JvmField val bodySmall = cj0.n
    @JvmField val hint = TextStyle(fontSize = 12.sp)
}
