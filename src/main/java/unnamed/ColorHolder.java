package unnamed;

/** A colour packed as Compose's Color packs it, boxed; with the few colours the tree names. */
public final class ColorHolder {
    /** Color.Black. */
    public static final long black = 0xFF000000L << 32;

    /** Color.White. */
    public static final long white = 0xFFFFFFFFL << 32;

    /** The surface of dialogs and cards (white). */
    public static final long surface = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
    public static final long WHITE = surface;

    /** The icon paths' fill (tinted when drawn). */
    public static final long BLACK = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorHolder && value == ((ColorHolder) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
