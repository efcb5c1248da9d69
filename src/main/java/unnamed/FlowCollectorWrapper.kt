/*
 * Adapts each value before handing it to a delegate collector, with caseIndex fixed at
 * construction picking the conversion every emit uses. Cases 0 and 1 turn a packed size or packed
 * constraints into a SizeSpec of pixel or unspecified dimensions and emit nothing when no spec
 * results. Case 2 forwards lists, copying large ones through CollectionUtils. Other indexes unwrap
 * a StoreState, forwarding its value or throwing. A value of the wrong type for the case fails its
 * cast with ClassCastException.
 */
package unnamed

class FlowCollectorWrapper(
    private val delegate: Collector<Any?>,
    private val caseIndex: Int
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val packed = (value as Size).packedValue
                var spec: SizeSpec? = null
                // packed value of an unspecified size
                if (packed == 9205357640488583168L) {
                    spec = SizeSpec.unspecified
                } else if (Size.width(packed) >= 0.5f && Size.height(packed) >= 0.5f) {
                    val widthValue = Size.width(packed)
                    // Finite values round to the nearest pixel, e.g. 99.5 becomes 100; infinite or
                    // NaN values become unspecified, so an infinite width with height 40 gives
                    // SizeSpec(unspecified, 40px).
                    val width: SizeDimension = if (!java.lang.Float.isInfinite(widthValue) && !java.lang.Float.isNaN(widthValue)) {
                        PixelSize(Math.round(Size.width(packed)))
                    } else {
                        ComposeHelpers.unspecified
                    }
                    val heightValue = Size.height(packed)
                    val height: SizeDimension = if (!java.lang.Float.isInfinite(heightValue) && !java.lang.Float.isNaN(heightValue)) {
                        PixelSize(Math.round(Size.height(packed)))
                    } else {
                        ComposeHelpers.unspecified
                    }
                    spec = SizeSpec(width, height)
                }
                if (spec != null) {
                    delegate.emit(spec)
                }
            }
            1 -> {
                val packed = (value as SizeConstraints).packedValue
                var spec: SizeSpec? = null
                // Each axis becomes a pixel size only when fixed, e.g. a fixed width of 300 with
                // an unfixed height gives SizeSpec(300px, unspecified).
                if (!SizeConstraints.isUnspecified(packed)) {
                    val width: SizeDimension = if (SizeConstraints.hasFixedWidth(packed)) {
                        PixelSize(SizeConstraints.width(packed))
                    } else {
                        ComposeHelpers.unspecified
                    }
                    val height: SizeDimension = if (SizeConstraints.hasFixedHeight(packed)) {
                        PixelSize(SizeConstraints.height(packed))
                    } else {
                        ComposeHelpers.unspecified
                    }
                    spec = SizeSpec(width, height)
                }
                if (spec != null) {
                    delegate.emit(spec)
                }
            }
            2 -> {
                val list = value as List<*>
                // Lists of more than 100 elements pass through CollectionUtils.toList; shorter
                // lists are forwarded unchanged.
                delegate.emit(if (list.size > 100) CollectionUtils.toList(list) else list)
            }
            else -> {
                // An error state rethrows its stored error from emit; pending and lock states are
                // not expected here and throw IllegalStateException.
                when (val state = value as StoreState) {
                    is ErrorState -> throw state.error
                    is TaggedValue -> delegate.emit(state.value)
                    is PendingState, is Lock -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                }
            }
        }
    }
}
