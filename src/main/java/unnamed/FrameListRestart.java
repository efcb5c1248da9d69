/*
 * Keeps the arguments of one AppHelpers.renderFrameList call so Compose can run that call again
 * when its scope needs recomposing; invoke ignores the flags it is handed and rebuilds them from
 * the saved ones.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.renderFrameList: composes it again with the same arguments. */
public final class FrameListRestart implements Function2<Object, Object, Unit> {
    private final ArrayList frameIds;
    private final float size;
    private final long tint;
    private final long byteLimit;
    private final int changed;

    public FrameListRestart(ArrayList frameIds, float size, long tint, long byteLimit, int changed) {
        this.frameIds = frameIds;
        this.size = size;
        this.tint = tint;
        this.byteLimit = byteLimit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        // Bit 0 is set on the saved flags before they pass through Compose's updateChangedFlags,
        // and the composer arrives as Object, so it is cast back here.
        AppHelpers.renderFrameList(frameIds, size, tint, byteLimit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
