package unnamed;

/** The scatter maps' shared constants as PressableNode touches them (a read that only loads them). */
public final class MapSupport {
    public static final int MARKER = 0;

    private MapSupport() {
    }
}
