package unnamed;

/** Colours drawn on the accent (packed Color values): white text and icons. */
public final class BaseColors {
    public static final long onAccent = tt.c;

    private BaseColors() {
    }
}
