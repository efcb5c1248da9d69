package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/*
 * The parts of an enter or exit transition that TransitionData holds, as Compose's animation library
 * keeps them: a fade, a slide and a size change, each with its animation spec.
 */

/** Fades from or to [alpha]. */
data class FadeData(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

/** Slides from or to the offset [slideOffset] gives for the content's full size. */
data class SlideData(val slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>)

/** Grows or shrinks the content from [alignment] to the size [size] gives, clipped when [clip]. */
data class ChangeSizeData(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean = true,
)
