package unnamed;

/** The app's text and chart colours (packed), from the palette in ut. */
public final class Palette {
    /** Body and title text. */
    public static final long textPrimary = ut.h;
    /** Hints and secondary lines. */
    public static final long textSecondary = ut.i;
    /** A chart swatch that has no palette colour. */
    public static final long neutral = ut.v;

    private Palette() {
    }
}
