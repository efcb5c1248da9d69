/*
 * Builds Column's measure policy from a vertical arrangement and horizontal alignment through
 * ColumnKt.columnMeasurePolicy, passing the composer and changed mask through unchanged. Three
 * methods wrap the result in a ColumnPolicy and one returns the bare MeasurePolicy, so callers
 * choose by the type they hold; nothing keeps state between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy (ColumnKt.columnMeasurePolicy), under the names the tree calls it by. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * Unwrapped form, for callers that need the MeasurePolicy itself rather than a ColumnPolicy.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy, as the app's cards and charts hold it. */
    public static MeasurePolicyResult columnMeasurePolicy(ArrangementSpec arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The ArrangementSpec is passed as the vertical arrangement, and the ColumnPolicy wrapper
        // is returned as a MeasurePolicyResult.
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
