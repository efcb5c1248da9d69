package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/*
 * The recommendation chat screen's LaunchedEffect bodies (RecommendationScreens.java). Each takes the tree's
 * arguments; the trailing continuation argument of a compiled suspend lambda is not used.
 */

/** Hides the keyboard when the history panel opens. */
class HistoryKeyboardEffect(private val open: Boolean, private val keyboard: KeyboardController?, continuation: Any?) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (open) keyboard?.hide()
    }
}

/** Once the screen is shown: the plans and the menu statuses (ConversationPageLoader kind 8). */
class ViewModelStartEffect(private val viewModel: ChatState, continuation: Any?, private val kind: Int) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        ConversationPageLoader(viewModel, 8).invoke(LoaderScope(scope))
    }
}

/** Fades and scales the "found it" sprite in (at once when animations are off). */
class FoundAnimationEffect(private val reducedMotion: Boolean, private val reveal: AnimatableValue, continuation: Any?) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (reducedMotion) reveal.value.snapTo(1f) else reveal.value.animateTo(1f, tween(360))
    }
}

/** On a new message count: the list jumps to its end the first time, then scrolls there; [atBottom] records it. */
class ScrollEffect(private val items: List<*>, private val listState: ListScrollState, private val atBottom: MutableValue,
    continuation: Any?, kind: Int) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (items.isEmpty()) return
        if (atBottom.value == true) listState.value.animateScrollToItem(items.size - 1) else listState.value.scrollToItem(items.size - 1)
        atBottom.value = true
    }
}

/** When the typing bubble shows, scrolls to it. */
class ScrollToEndEffect(private val listState: ListScrollState, private val items: List<*>, private val typing: Boolean,
    continuation: Any?) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (typing) listState.value.animateScrollToItem(items.size)
    }
}

/** Launched once for the list; nothing the screen shows waits on it. */
class ScrollIdleEffect(private val listState: ListScrollState, continuation: Any?) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
    }
}

/** When the list's first visible item is the first one, loads older messages. */
class LoadOlderEffect(private val firstVisible: Int, continuation: Any?, private val onLoadOlder: Function0<Any?>) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (firstVisible == 0) onLoadOlder.invoke()
    }
}
