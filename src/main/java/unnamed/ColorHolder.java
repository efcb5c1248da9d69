package unnamed;

/** Fixed colours (packed Color values) under the tree's name: the surface of dialogs and cards (white). */
public final class ColorHolder {
    public static final long surface = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
    public static final long WHITE = surface;

    private ColorHolder() {
    }

    /** The icon paths' fill (tinted when drawn). */
    public static final long BLACK = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    /** The retry button's colours: the default ButtonColors (the labeled button takes Material's own). */
    public static final Object buttonColors = null;
}
