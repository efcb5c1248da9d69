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

    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The entries of map whose keys are in keys (filterKeys { it in keys }). */
    public static Map indexByKey(java.util.Set keys, Map map) {
        return MapsKt.filterKeys(map, keys::contains);
    }

    /** getValue with the key first, as some callers pass it. */
    public static Object getValue(String key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The entries of map whose keys are in keys, as a LinkedHashMap in map's order (filterKeys { it in keys }). */
    public static java.util.LinkedHashMap toLinkedMap(java.util.Set keys, Map map) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (keys.contains(e.getKey())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** getValue with an int key first (RetryDelayCoroutine). */
    public static Object getValue(int key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
