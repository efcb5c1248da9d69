/*
 * Colour constants for the app, each built once at class load by ColorKt.Color from a 32-bit ARGB
 * int literal into Compose's packed long form.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's colours (packed Color values): accents, tile and text tints, the hero gradient. */
public final class ut {
    /**
     * Every literal here has FF in its alpha byte, so all these colours are opaque; a translucent
     * variant comes from passing one through tt.b with an alpha.
     */
    public static final long a = ColorKt.Color(0xFFFF6B35);
    public static final long f = ColorKt.Color(0xFFFFF4EC);
    public static final long h = ColorKt.Color(0xFF3D2C24);
    public static final long i = ColorKt.Color(0xFF8A7A70);
    public static final long l = ColorKt.Color(0xFFFFE8DC);
    public static final long m = ColorKt.Color(0xFFFF7A45);
    public static final long o = ColorKt.Color(0xFFE3F1FF);
    public static final long p = ColorKt.Color(0xFF3D8BFD);
    public static final long q = ColorKt.Color(0xFFE6F6E8);
    public static final long r = ColorKt.Color(0xFF3DAA5C);
    public static final long t = ColorKt.Color(0xFFFFE1CC);
    public static final long u = ColorKt.Color(0xFFFFF6EE);
    public static final long v = ColorKt.Color(0xFF6E5E55);

    private ut() {
    }
}
