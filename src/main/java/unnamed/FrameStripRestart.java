/*
 * Keeps the arguments of one AppHelpers.showFrameStrip call so Compose can run it again on
 * recomposition; the state, size, modifier, frame time, tint and byte limit go back in the order
 * the call takes them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.showFrameStrip: composes it again with the same arguments. */
public final class FrameStripRestart implements Function2<Object, Object, Unit> {
    private final ImageListState state;
    private final float size;
    private final Model modifier;
    private final int frameMs;
    private final long tint;
    private final long byteLimit;
    private final int changed;

    public FrameStripRestart(ImageListState state, float size, Model modifier, int frameMs, long tint, long byteLimit, int changed) {
        this.state = state;
        this.size = size;
        this.modifier = modifier;
        this.frameMs = frameMs;
        this.tint = tint;
        this.byteLimit = byteLimit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        // The second argument Compose passes is not read; the saved flags with bit 0 set, after
        // updateChangedFlags, are passed instead, along with the composer cast back from Object.
        AppHelpers.showFrameStrip(state, size, modifier, frameMs, tint, byteLimit, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
