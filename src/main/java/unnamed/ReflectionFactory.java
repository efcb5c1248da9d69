/*
 * Turns a Java class into Kotlin's class object, wrapped in the tree's ModelClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/** Kotlin's Reflection.getOrCreateKotlinClass, answering the tree's ModelClass. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ModelClass getOrCreateKotlinClass(Class<?> cls) {
        // Each call makes a new ModelClass around the KClass that Reflection returns.
        return new ModelClass(Reflection.getOrCreateKotlinClass(cls));
    }
}
