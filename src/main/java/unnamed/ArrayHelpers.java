package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(array) with the array first, as AppHelpers calls it. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static boolean addAll(Object[] elements, Collection collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
