package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders as the tree's Java code calls them. */
public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(pairs): the pairs in order, a later key replacing an earlier one. */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
