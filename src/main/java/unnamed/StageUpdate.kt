package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

/**
 * The frame step of an anchored drag's settle animation: drags to each animated value with its
 * velocity and keeps the last value in [result].
 */
class StageUpdate(
    private val kind: Int,
    private val scope: AnchoredDragScope,
    private val result: Ref.FloatRef,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        result.element = value
    }
}
