package unnamed

internal class FloatSmoothingCollector(
    private val owner: SmoothingOwner,
    private val tolerance: Float,
) {
    suspend operator fun invoke(
        collector: ActionScope,
        anchors: AnchorPositions,
        key: Any?,
    ) {
        val target = anchors.positionFor(key)
        // With no anchor for the key the position is NaN and nothing moves.
        if (target.isNaN()) return
        // A NaN current value starts smoothing from 0.
        val initialValue = owner.input.let { if (it.getCurrent().isNaN()) 0f else it.getCurrent() }
        val result = FloatHolder()
        result.value = initialValue
        MathUtils.smoothValue(
            initialValue,
            target,
            tolerance,
            owner.motion,
            StageUpdate(0, collector, result),
        )
    }
}
