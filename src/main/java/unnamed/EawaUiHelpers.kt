package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Helpers that the app's screens and repositories share. */
object EawaUiHelpers {
    /** See [unnamed.parseErrorMessage]. */
    @JvmStatic
    fun parseErrorMessage(errorBody: String?): String? = unnamed.parseErrorMessage(errorBody)

    /**
     * Compose's tween of [durationMillis]; the mask says delay and easing keep their defaults (bit 2 clear: the
     * easing is [marker]).
     */
    @JvmStatic
    fun createAnimationSpec(durationMillis: Int, defaultsMask: Int, marker: Any?): TweenSpec<Float> =
        if (defaultsMask and 4 == 0 && marker is Easing) tween(durationMillis, easing = marker) else tween(durationMillis)

    /** The same tween, as StyledBox names it. */
    @JvmStatic
    fun animationSpec(durationMillis: Int, defaultsMask: Int, marker: Any?): TweenSpec<Float> =
        createAnimationSpec(durationMillis, defaultsMask, marker)

    /**
     * A confirmation dialog: [title], an optional [message], the confirm button ([confirmLabel], in the error
     * colour when [destructive]) and a cancel button ([dismissLabel], "取消" when null); a back press or a tap
     * outside dismisses it.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        title: String,
        message: String? = null,
        confirmLabel: String,
        dismissLabel: String? = null,
        destructive: Boolean,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(confirmLabel, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified)
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel ?: "取消") } },
            title = { Text(title) },
            text = message?.let { { Text(it) } },
        )
    }

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun isScopeActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    /** delay(timeMillis) for a hand-written state machine that passes itself as the continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delayUntil(timeMillis: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val suspending: suspend (Long) -> Unit = ::delay
        return (suspending as (Long, kotlin.coroutines.Continuation<Any?>) -> Any?)(timeMillis, continuation)
    }

    /** channel.receive() for a hand-written state machine that passes itself as the continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun receive(channel: ReceiveChannel<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val suspending: suspend () -> Any? = channel::receive
        return (suspending as (kotlin.coroutines.Continuation<Any?>) -> Any?)(continuation)
    }

    /** The same tween, as the recipe list names it. */
    @JvmStatic
    fun tween(durationMillis: Int, defaultsMask: Int, marker: Any?): TweenSpec<Float> =
        createAnimationSpec(durationMillis, defaultsMask, marker)

    /** [ConfirmDialog] with the tree's argument order, for Java callers holding a composer (see ConfirmDialogs). */
    @JvmStatic
    fun confirmDialog(
        title: String, message: String?, confirmLabel: String, dismissLabel: String?, destructive: Boolean,
        onConfirm: Function0<*>, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ConfirmDialogs.show(title, message, confirmLabel, dismissLabel, destructive, onConfirm, onDismiss, composer)

    /** An empty state's message (the default one for a null [text]); [changed] and [defaults] are the caller's flags. */
    @JvmStatic
    fun emptyState(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String?) =
        ComposeEffects.emptyState(modifier, text, composer)

    /** A coroutine scope of the composition (rememberCoroutineScope's), to be remembered by the caller. */
    @JvmStatic
    fun rememberScope(composer: androidx.compose.runtime.Composer): EffectScope = ComposeEffects.scope(composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, key: Any?) =
        ComposeEffects.launchedEffect(composer, block, key)

    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposeEffects.disposableEffect(key1, key2, effect, composer)

    /** The recipe list's loading content: its skeleton cards (RecipeListComponents.LoadingPlaceholder). */
    @JvmField
    val LOADING_SKELETON = StateInvalidationError { composer, changed -> RecipeListComponents.LoadingPlaceholder(changed, ComposerContext.of(composer)) }
}
