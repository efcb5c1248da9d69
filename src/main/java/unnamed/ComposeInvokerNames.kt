@file:JvmName("ComposeInvokerBridges")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The icon's painter as ComposeInvoker (the restart block of ComposeFunctions.showContent) holds it. */
abstract class Scope : Painter()

/** The icon's modifier as ComposeInvoker holds it. */
interface ContentModel : Modifier

/** material3 Icon for a Painter, tinted with the packed [tint]. */
@Composable
fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
