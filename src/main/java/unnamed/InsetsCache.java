package unnamed;

import java.util.WeakHashMap;

/** The window insets kept per view (Compose's WindowInsetsHolder cache), read before a dialog surface is drawn. */
public final class InsetsCache {
    public static final WeakHashMap<Object, Object> cache = new WeakHashMap<>();

    private InsetsCache() {
    }
}
