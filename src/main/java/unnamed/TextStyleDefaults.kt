package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of material3's default Typography, under the names the avoidance screen, its add
 * dialog and the statistics legend use (title, body and caption are the dialog's).
 */
object TextStyleDefaults {
    private val typography = Typography()

    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val body: TextStyle = typography.bodyLarge
    @JvmField val caption: TextStyle = typography.bodySmall
    @JvmField val chip: TextStyle = typography.labelSmall
    @JvmField val label: TextStyle = typography.labelMedium
    @JvmField val headline: TextStyle = typography.headlineSmall

    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val captionStyle: TextStyle = typography.bodySmall

    /**
     * TextStyle.copy as the tree calls it: bit 1 of [defaults] keeps the style's colour, bit 2 its font size, bit 4 its font
     * weight; the other arguments are left as the style has them.
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textDecoration: Any?,
        defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    )

    /** The feedback dialog's title style, for Java users (TextStyleSpec); its hint uses [captionStyle]. */
    @JvmField
    val titleStyle = TextStyleSpec(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold))

    /** The recipe list's styles, for Java users. */
    @JvmField
    val BODY = TextStyleSpec(TextStyle(fontSize = 15.sp, lineHeight = 21.sp))

    @JvmField
    val LABEL_MEDIUM = TextStyleSpec(TextStyle(fontSize = 13.sp))

    @JvmField
    val LABEL_SMALL = TextStyleSpec(TextStyle(fontSize = 11.sp))
}
