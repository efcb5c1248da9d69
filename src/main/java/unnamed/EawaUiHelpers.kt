package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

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
}
