package unnamed;

import java.util.Map;

/** Kotlin's empty map under the tree's short name (d). */
public final class wk0 {
    public static final Map d = EmptyMap.INSTANCE;

    private wk0() {
    }
}
