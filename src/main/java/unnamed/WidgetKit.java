package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/** The primary button (see nt.p), the back arrow and roundToInt, as the link-import screen and chart legend call them. */
public final class WidgetKit {
    private WidgetKit() {
    }

    public static void PrimaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, long containerColor, long contentColor, boolean loading, boolean fillWidth, ImageVector trailingIcon, Composer composer, int changed, int defaults) {
        nt.p(label, onClick, modifier, enabled, containerColor, contentColor, loading, fillWidth, trailingIcon, composer, changed, defaults);
    }

    public static ImageVector backIcon() {
        return ComposeBridges.backArrow();
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** FlowRow (ComposeBridges.flowRow); the item alignment and line limits keep their defaults. */
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Object itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        ComposeBridges.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer, 0);
    }
}
