package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** RowScope.weight(weight, fill = true) on an empty Modifier. */
public final class sh2 {
    private sh2() {
    }

    public static Modifier a(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
