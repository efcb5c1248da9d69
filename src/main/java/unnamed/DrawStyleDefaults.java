package unnamed;

/** The default draw style: FILL (Compose's Fill). */
public final class DrawStyleDefaults {
    public static final unnamed.jvm.SharedUtils FILL = new unnamed.jvm.SharedUtils() {
    };

    private DrawStyleDefaults() {
    }
}
