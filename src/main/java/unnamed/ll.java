/*
 * Gives the tree Box's measure policy for an alignment, as a static helper.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy). */
public final class ll {
    private ll() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // The library may return a shared cached policy instead of building a new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
