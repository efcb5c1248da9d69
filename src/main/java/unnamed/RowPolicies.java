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

    public static ColumnMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return MeasurePolicyHolder.of(RowKt.rowMeasurePolicy((Arrangement.Horizontal) TreeWrapper.unwrap(arrangement), (Alignment.Vertical) TreeWrapper.unwrap(alignment), composer, changed));
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return MeasurePolicyHolder.of(RowKt.rowMeasurePolicy((Arrangement.Horizontal) TreeWrapper.unwrap(arrangement), (Alignment.Vertical) TreeWrapper.unwrap(alignment), composer, changed));
    }
}
