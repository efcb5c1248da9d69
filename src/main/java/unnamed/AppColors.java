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
}
