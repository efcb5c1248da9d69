package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The KClass of a Java class (Reflection.getOrCreateKotlinClass). */
public final class xd2 {
    private xd2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
