package unnamed;

import java.lang.reflect.Field;

/** A view field that the insets code looks up by reflection and caches; null until it is looked up. */
public final class InsetsReflection {
    public static Field cachedField;

    private InsetsReflection() {
    }
}
