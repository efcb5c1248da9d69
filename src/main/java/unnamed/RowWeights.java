package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** RowScope.weight(weight, fill = true) on an empty Modifier. */
public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier weight(float weight) {
        return UiModifier.of(new LayoutWeightElement(weight, true));
    }
}
