package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Helpers that the app's screens and repositories share. */
object EawaUiHelpers {
    /** See [unnamed.parseErrorMessage]. */
    @JvmStatic
    fun parseErrorMessage(errorBody: String?): String? = unnamed.parseErrorMessage(errorBody)

    /** Compose's tween of [durationMillis]; the mask says delay and easing keep their defaults. */
    @JvmStatic
    fun createAnimationSpec(durationMillis: Int, defaultsMask: Int, marker: Any?): TweenSpec<Float> = tween(durationMillis)

    /** The same tween, as StyledBox names it. */
    @JvmStatic
    fun animationSpec(durationMillis: Int, defaultsMask: Int, marker: Any?): TweenSpec<Float> = tween(durationMillis)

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
}
