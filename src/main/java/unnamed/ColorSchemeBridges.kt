@file:JvmName("ColorSchemeBridges")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color

/** ColorScheme.surface, boxed (a Color). */
fun surface(scheme: ColorScheme): Any = scheme.surface

/** ColorScheme.contentColorFor(packed colour), packed; Color.Unspecified when the colour isn't one of the scheme's. */
fun contentColorFor(color: Long, scheme: ColorScheme): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()
