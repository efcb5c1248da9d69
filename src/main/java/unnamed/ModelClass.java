package unnamed;

import kotlin.reflect.KClass;

/** The tree's name for a bound class: holds its Kotlin class, the type Koin keys a binding by. */
public final class ModelClass {
    public final KClass<?> kotlinClass;

    public ModelClass(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
