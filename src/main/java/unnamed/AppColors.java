package unnamed;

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

    // The cooking-record screens and the feedback dialog.
    public static final long textPrimary = ut.h;
    public static final long textSecondary = ut.i;
    /** The muted surface behind chips, notes and the pending-sync icon. */
    public static final long surfaceMuted = ut.f;
    public static final long mutedBackground = ut.f;
    /** The GREAT feeling chip. */
    public static final long greatBackground = ut.t;
    public static final long greatContent = ut.m;
    /** The OK feeling chip. */
    public static final long okBackground = ut.o;
    public static final long okContent = ut.p;
    /** Text and icons on the accent colour. */
    public static final long onAccent = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
    public static final long error = androidx.compose.ui.graphics.ColorKt.Color(0xFFD93025);
    public static final long textDisabled = ut.v;
}
