package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours drawn on the accent (packed Color values): white text and icons. */
public final class BaseColors {
    public static final long onAccent = tt.c;

    private BaseColors() {
    }

    public static final long transparent = ColorKt.Color(0x00000000);
    public static final long black = ColorKt.Color(0xFF000000);
    /** The default fill of vector icons. */
    public static final long defaultFill = ColorKt.Color(0xFF000000);

    /** [color] with [alpha]. */
    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(color, alpha);
    }
}
