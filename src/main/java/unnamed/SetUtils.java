package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's Set.plus(iterable): a new insertion-ordered set of both, as AppHelpers calls it. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
