package unnamed;

import kotlin.reflect.KClass;

/** A Java class as a Kotlin class (Reflection.getOrCreateKotlinClass), for a Koin lookup. */
public final class TypeReferences {
    private TypeReferences() {
    }

    public static KClass of(Class type) {
        return xd2.a(type);
    }
}
