package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A chart's empty state: the placeholder panel with message as its subtitle (bit 2 of defaults: no
 * message). Bit 1 of defaults leaves the modifier empty.
 */
public final class EmptyChartPlaceholder {
    private EmptyChartPlaceholder() {
    }

    public static void render(int changed, int defaults, Composer composer, Modifier modifier, String message) {
        PlaceholderPanelKt.PlaceholderPanel(PlaceholderKind.Empty, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, null, null, null,
                (defaults & 2) != 0 ? null : message, null, null, true, composer, 0);
    }
}
