package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset

/**
 * The exit transitions of the app's page changes (DispatchFunction 19 and 20, the NavHost's exit specs): a fade,
 * or the slide that the tree's TransitionData holds, built with Compose's own transition functions.
 */
object TransitionSpecs {
    /** IntOffset's vector converter (the type a slide animates), as the tree's pair of functions. */
    @JvmField
    val DEFAULT_PAIR = DualRef(
        ContinuationFunction<Any?, Any?> { IntOffset.VectorConverter.convertToVector(it as IntOffset) },
        ContinuationFunction<Any?, Any?> { IntOffset.VectorConverter.convertFromVector(it as AnimationVector2D) },
    )

    /** Compose's fadeOut with [animationSpec]; the mask says the target alpha keeps its default. */
    @JvmStatic
    fun wrap(animationSpec: FiniteAnimationSpec<Float>, defaultsMask: Int): ExitTransition = fadeOut(animationSpec)

    /** The exit transition made of [data]'s fade, slide and size change (each only when set). */
    @JvmStatic
    fun exit(data: TransitionData): ExitTransition {
        var transition = ExitTransition.None
        data.fade?.let { transition += fadeOut(it.animationSpec, it.alpha) }
        data.slide?.let { transition += slideOut(it.animationSpec, it.slideOffset) }
        data.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
        return transition
    }
}
