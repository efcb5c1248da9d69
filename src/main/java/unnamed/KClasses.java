package unnamed;

import kotlin.reflect.KClass;

/** The KClass of a Java class (xd2.a). */
public final class KClasses {
    private KClasses() {
    }

    public static KClass of(Class type) {
        return xd2.a(type);
    }
}
