/*
 * Asks each of the first handlers.f entries of handlers.d in turn to bring the same bounds into
 * view.
 */
package unnamed

import androidx.compose.ui.relocation.bringIntoView

class HandlerDispatcher {
    @JvmField
    val handlers = no1(arrayOfNulls<vl>(16))

    suspend fun dispatchToHandlers(bounds: od2) {
        val items = handlers.d
        val count = handlers.f
        for (i in 0 until count) {
            (items[i] as vl).bringIntoView { bounds }
        }
    }
}
