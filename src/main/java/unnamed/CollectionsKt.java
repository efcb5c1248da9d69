package unnamed;

import java.util.List;

/** Kotlin's collection helpers under the tree's name. */
public final class CollectionsKt {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private CollectionsKt() {
    }

    /** Kotlin's List + element: a new list with [element] appended. */
    public static List plus(List list, Object element) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, element);
    }
}
