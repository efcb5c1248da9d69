/*
 * Adds every element of an Iterable to a Java collection through Kotlin's addAll, returning
 * whether the collection changed.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Iterable) under the tree's name. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
