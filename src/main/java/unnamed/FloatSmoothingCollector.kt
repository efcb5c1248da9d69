/*
 * Animates a float from the owner's offset (0 if NaN) to the anchor position of key with the
 * owner's snap spec, giving each frame to a StageUpdate holding the collector and a FloatRef
 * seeded with the start; a NaN target skips it.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal class FloatSmoothingCollector(
    private val owner: SmoothingOwner,
    private val tolerance: Float,
) {
    suspend operator fun invoke(
        collector: ActionScope,
        anchors: AnchorPositions,
        key: Any?,
    ) {
        val target = anchors.positionOf(key)
        if (target.isNaN()) return
        val initialValue = owner.offset.let { if (it.isNaN()) 0f else it }
        val result = Ref.FloatRef()
        result.element = initialValue
        animate(
            initialValue,
            target,
            tolerance,
            owner.snapAnimationSpec,
            StageUpdate(0, collector, result),
        )
    }
}
