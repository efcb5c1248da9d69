/*
 * Builds Compose's row measure policy from an arrangement, an alignment, the composer and the
 * changed flags, all passed straight to RowKt.rowMeasurePolicy. Two methods wrap the result in a
 * RowPolicy and one returns the bare MeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (RowKt.rowMeasurePolicy), as the add dialog names it. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * This gives the same result as measurePolicy below, because both build a new RowPolicy around
     * the same policy. Callers may use either name.
     */
    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * The policy comes back unwrapped, for callers that need a plain MeasurePolicy rather than a
     * RowPolicy.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
