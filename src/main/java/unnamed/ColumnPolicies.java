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

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return MeasurePolicyHolder.of(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) TreeWrapper.unwrap(arrangement), (Alignment.Horizontal) TreeWrapper.unwrap(alignment), composer, changed));
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return MeasurePolicyHolder.of(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) TreeWrapper.unwrap(arrangement), (Alignment.Horizontal) TreeWrapper.unwrap(alignment), composer, changed));
    }
}
