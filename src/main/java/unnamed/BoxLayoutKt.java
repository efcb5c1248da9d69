package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box without content (BoxLayout) and Box's measure policy (measureBox). */
public final class BoxLayoutKt {
    private BoxLayoutKt() {
    }

    public static void BoxLayout(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy measureBox(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same as measureBox, as the chart legend names it. */
    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return measureBox(alignment, propagateMinConstraints);
    }

    /** A Box with no content (BoxKt.Box(modifier)). */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }

    /** The same as measureBox, as the avoidance screen names it. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measureBox(alignment, propagateMinConstraints);
    }

    /** The same as measureBox, as the app's chips name it. */
    public static ColumnPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new ColumnPolicy(measureBox(alignment, propagateMinConstraints));
    }

    /** A Box with no content, as the bar chart draws its bars. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }

    /** Box's measure policy, as the shell's leave-page dialog calls it. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Places a Box's child by the box's alignment (LayoutLambda, the box measure policy's placement block). */
    public static void b(p12 scope, q12 placeable, lj1 measurable, ka1 layoutDirection, int width, int height, x3 alignment) {
        LayoutLambdaBridges.placeInBox(scope, placeable, measurable, layoutDirection, width, height, alignment);
    }
}
