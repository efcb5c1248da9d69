package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** RowScope.weight(weight, fill = true) (a LayoutWeightElement), as the feedback dialog's chips and buttons take it. */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static UiModifier weight(float weight) {
        return UiModifier.of(new LayoutWeightElement(weight, true));
    }
}
