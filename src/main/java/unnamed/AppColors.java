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
}
