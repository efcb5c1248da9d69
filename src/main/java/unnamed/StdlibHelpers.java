package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin standard-library functions: listOf. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
