package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Compose's KeyInputModifierNode for the tree's Java nodes: they take the Android KeyEvent, which
 * Compose wraps in its KeyEvent value class (a Java class cannot override the mangled names).
 */
interface KeyInputNode : KeyInputModifierNode {
    fun onKeyEvent(event: android.view.KeyEvent): Boolean

    fun onPreKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)
}
