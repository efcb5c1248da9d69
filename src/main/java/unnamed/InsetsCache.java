package unnamed;

import java.util.WeakHashMap;

/** Insets looked up per view (not read by the chat screen). */
public final class InsetsCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private InsetsCache() {
    }
}
