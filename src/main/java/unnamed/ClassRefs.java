package unnamed;

import kotlin.reflect.KClass;

/** Reflection.getOrCreateKotlinClass (see xd2). */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass classOf(Class type) {
        return xd2.a(type);
    }

    /** The same, as the chat screen names it. */
    public static KClass of(Class type) {
        return classOf(type);
    }
}
