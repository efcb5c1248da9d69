package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/** The pull-to-refresh indicator's content clip: nothing above the box's top edge is drawn. */
object ClipShapes {
    @JvmField
    val defaultClip: ContentDrawScope.() -> Unit = {
        val content = this
        clipRect(top = 0f, left = -Float.MAX_VALUE, right = Float.MAX_VALUE, bottom = Float.MAX_VALUE) {
            content.drawContent()
        }
    }
}
