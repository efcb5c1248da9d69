package unnamed;

import kotlin.reflect.KClass;

/** The tree's name for a bound class: holds its Kotlin class, the type Koin keys a binding by, and its Java class. */
public final class ModelClass {
    public final KClass<?> kotlinClass;
    public final Class<?> javaClass;

    public ModelClass(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
        this.javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
