package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** A packed Color from ARGB; the send button's arrow icon, built on first use. */
public final class ColorFactory {
    public static VectorImage arrowUpwardIcon;

    private ColorFactory() {
    }

    public static long argb(long argb) {
        return ColorKt.Color(argb);
    }
}
