/*
 * Forwards to Kotlin's CollectionsKt.addAll, which adds each element of the iterable and returns
 * whether the collection changed.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(iterable), as AppHelpers calls it. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
