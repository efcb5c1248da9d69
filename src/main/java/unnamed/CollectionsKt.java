package unnamed;

import java.util.List;

/** Kotlin's collection helpers under the tree's name. */
public final class CollectionsKt {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private CollectionsKt() {
    }
}
