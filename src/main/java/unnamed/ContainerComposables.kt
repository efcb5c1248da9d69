package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Two composables whose restart blocks are ComposableWrapper's variants 0 and 6, on Compose's Box. */
object ContainerComposables {
    /** [content] in a box with [modifier]. */
    @JvmStatic
    @Composable
    fun container(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }

    /** [content] in a box whose pointer input runs [handler]'s detector. */
    @JvmStatic
    @Composable
    fun showScreenContent(handler: ClipboardHandler, content: @Composable () -> Unit) {
        Box(Modifier.pointerInput(handler) { handler.detect(ListSource(this)) }) { content() }
    }
}
