package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;

/** The semantics properties the tree reads (Compose's SemanticsProperties): Disabled and the vertical scroll range. */
public final class SemanticsProperties {
    public static final SemanticsKey Disabled =
            new SemanticsKey(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
    public static final SemanticsKey ScrollBy = new SemanticsKey(
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(),
            value -> new ScrollAction(((ScrollAxisRange) value).getValue()));

    private SemanticsProperties() {
    }
}
