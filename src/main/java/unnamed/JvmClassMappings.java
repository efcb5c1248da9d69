package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's Class-to-KClass mapping under the tree's name. */
public final class JvmClassMappings {
    private JvmClassMappings() {
    }

    public static <T> KClass<T> kotlinClassOf(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
