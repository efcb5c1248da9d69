/*
 * Measures its single child and reports a size, either the child's own or one driven by a
 * transition, then places the child with that size through a placement lambda. Sizes are packed
 * into one long, with width in the high 32 bits and height in the low 32. lastSize holds the
 * latest non-lookahead result, and onReset sets it back to the unspecified value.
 */
package unnamed;

import unnamed.jvm.MeasureResult;
import unnamed.jvm.MeasureScope;
import unnamed.jvm.Measurable;
import unnamed.jvm.Placeable;

public final class AnimatedSizeNode extends IntReaderBase {
    public long lastSize;
    public LookaheadMeasurer measurer;
    public FeedbackStateHolder scope;
    public Transition transition;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        long size;
        // During lookahead the child's size is reported as it is, and lastSize is left alone, so
        // only real passes feed the stored size.
        if (measureScope.isLookingAhead()) {
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        } else {
            Transition transition = this.transition;
            int width = placeable.width;
            if (transition == null) {
                size = (long) width << 32 | placeable.height & 0xffffffffL;
                this.lastSize = size;
            } else {
                long measured = placeable.height & 0xffffffffL | (long) width << 32;
                // Two holders carry the same measured size, with selectors 0 and 1, into animate.
                // The animated value's packed size becomes both the reported size and lastSize. A
                // child measured at 100 by 40 packs to (100 << 32) | 40.
                AnimatedValue animated = transition.animate(new LambdaHolder(this, measured, 0), new LambdaHolder(this, measured, 1));
                size = ((IntSizeValue) animated.getValue()).packed;
                this.lastSize = ((IntSizeValue) animated.getValue()).packed;
            }
        }
        // Unpacks the width from the high half and the height from the low half. The high half is
        // read with an arithmetic shift.
        int width = (int) (size >> 32);
        int height = (int) (0xffffffffL & size);
        SizeLambda placement = new SizeLambda(this, placeable, size);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final void onReset() {
        // Packed unspecified size: Int.MIN_VALUE in both halves.
        this.lastSize = -9223372034707292160L;
    }
}
