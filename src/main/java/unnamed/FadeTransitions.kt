package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose's fade transitions; the mask the tree passes says the other parameters keep their defaults. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, defaultsMask: Int): EnterTransition = fadeIn(animationSpec)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, defaultsMask: Int): ExitTransition = fadeOut(animationSpec)
}
