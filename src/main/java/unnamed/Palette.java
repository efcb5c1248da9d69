package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's text and chart colours (packed), from the palette in ut. */
public final class Palette {
    /** Body and title text. */
    public static final long textPrimary = ut.h;
    /** Hints and secondary lines. */
    public static final long textSecondary = ut.i;
    /** A chart swatch that has no palette colour. */
    public static final long neutral = ut.v;

    /** The accent (buttons, the user's bubbles, icons). */
    public static final long primary = ut.a;
    /** Placeholders and the busy button. */
    public static final long textHint = ColorKt.Color(0xFFB8ABA3);
    /** Chips, the input field and the assistant's bubbles. */
    public static final long surfaceVariant = ut.u;
    /** Tiles and badges in the accent's light tint. */
    public static final long accentContainer = ut.l;
    /** Text on accentContainer. */
    public static final long onAccent = ut.a;
    /** The accent gradient's two ends. */
    public static final long gradientStart = ut.a;
    public static final long gradientEnd = ut.m;
    /** Errors (an undelivered message, the taken-over banner). */
    public static final long error = ColorKt.Color(0xFFE5484D);
    public static final long errorContainer = ColorKt.Color(0xFFFDECEC);
    /** Dividers between rows. */
    public static final long divider = ColorKt.Color(0xFFF1E6DD);

    private Palette() {
    }

    // The recipe list's names (RecipeListComponents).
    public static final long ACCENT = ut.a;
    /** A selected chip's or option's background. */
    public static final long ACCENT_CONTAINER = ut.l;
    public static final long ACCENT_TEXT = ut.m;
    public static final long SEARCH_FIELD = ut.f;
    public static final long TEXT = ut.h;
    public static final long TEXT_SECONDARY = ut.i;
    public static final long TEXT_HINT = ut.v;
}
