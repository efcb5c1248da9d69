/*
 * Restart lambda that calls ProgressIndicators.indicator again with the modifier, colors, stroke
 * width, cap and flags captured at construction, so the composer can rerun that call by itself.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableSlot extends LambdaBase implements Callback2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The 2 given to LambdaBase is the lambda's arity, matching invoke's composer and changed-mask
     * arguments.
     */
    public ComposableSlot(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerContext composer = (ComposerContext) obj;
        ((Number) obj2).intValue();
        // The captured changed flags get bit 0 set before updateChangedFlags; the Compose runtime
        // reads that bit as a forced recomposition. The mask comes from the stored flags, not from
        // the second argument, and the default flags pass through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        ProgressIndicators.indicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
