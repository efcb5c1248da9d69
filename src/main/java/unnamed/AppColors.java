package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colours (packed Color values) under the names the avoidance screen, its add dialog and
 * the statistics legend use; each is one of the palette's colours in ut.
 */
public final class AppColors {
    public static final long accent = ut.a;
    public static final long primaryText = ut.h;
    public static final long onSurface = ut.h;
    public static final long secondaryText = ut.i;
    public static final long iconTint = ut.i;
    public static final long cardBackground = ut.f;
    public static final long fieldBackground = ut.f;
    /** The window's background, also painted behind the status and navigation bars. */
    public static final long background = ut.u;

    private AppColors() {
    }

    /** The accent at 12 % for chip backgrounds, and the accent for their text. */
    public static final long accentBackground = ColorHolder.withAlpha(0.12f, ut.a);
    public static final long accentText = ut.a;

    /** The muted chip background (the palette's light peach). */
    public static final long mutedBackground = ut.l;

    /** The bar chart's tile background and bar colour. */
    public static final long tileBackground = ut.f;
    public static final long barColor = ut.a;

    /** The start and end colours of the recipe cards' gradient tiles (pairs of two ColorHolders), picked by colour index. */
    public static final java.util.List<kotlin.Pair<ColorHolder, ColorHolder>> gradientPairs = java.util.Arrays.asList(
            new kotlin.Pair<>(new ColorHolder(ut.m), new ColorHolder(ut.a)),
            new kotlin.Pair<>(new ColorHolder(ut.p), new ColorHolder(ut.o)),
            new kotlin.Pair<>(new ColorHolder(ut.r), new ColorHolder(ut.q)),
            new kotlin.Pair<>(new ColorHolder(ut.v), new ColorHolder(ut.i)),
            new kotlin.Pair<>(new ColorHolder(ut.a), new ColorHolder(ut.t)));

    // The cooking-complete screen's colours: text, the alert red, the disabled button, the feeling chips.
    public static final long textPrimary = ut.h;
    public static final long textMuted = ut.i;
    public static final long primary = ut.a;
    public static final long alertColor = ColorKt.Color(0xFFE5484D);
    public static final long disabled = ColorKt.Color(0xFFD9CFC8);
    public static final long customBackground = ut.t;
    public static final long greatBackground = ut.l;
    public static final long greatForeground = ut.a;
    public static final long goodBackground = ut.q;
    public static final long goodForeground = ut.r;
    public static final long okBackground = ut.o;
    public static final long okForeground = ut.p;

    /** The colour of hints and of the add-photo tile. */
    public static long hintColor() {
        return ut.v;
    }

    /** The primary button's colour. */
    public static long primaryColor() {
        return ut.a;
    }

    // The cooking-record screens and the feedback dialog (the complete screen's colours under their names).
    public static final long textSecondary = ut.i;
    /** The muted surface behind chips, notes and the pending-sync icon. */
    public static final long surfaceMuted = ut.f;
    public static final long greatContent = greatForeground;
    public static final long okContent = okForeground;
    /** Text and icons on the accent colour. */
    public static final long onAccent = ColorKt.Color(0xFFFFFFFF);
    public static final long error = alertColor;
    public static final long textDisabled = disabled;
}
