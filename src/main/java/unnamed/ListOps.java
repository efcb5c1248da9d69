package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list operations under the tree's name. */
public final class ListOps {
    private ListOps() {
    }

    /** The first [count] elements (Iterable.take). */
    public static List<Object> take(int count, Iterable<?> items) {
        @SuppressWarnings("unchecked")
        Iterable<Object> values = (Iterable<Object>) items;
        return CollectionsKt.take(values, count);
    }
}
