package unnamed;

/** Static helpers that the tree calls through one class. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    /**
     * The greatest common divisor of two x steps (Euclid on doubles; a remainder below 1e-6 counts as zero), so
     * that a chart's step fits every layer's.
     */
    public static double combine(Double first, double second) {
        double larger = Math.abs(first);
        double smaller = Math.abs(second);
        while (smaller >= 1e-6) {
            double remainder = larger % smaller;
            larger = smaller;
            smaller = remainder;
        }
        return larger;
    }

    /** LazyLayoutPinnableItem: [content], pinned in [pinnedItems] while something inside asks for it. */
    public static void pinnableItem(Object key, int index, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItems,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }
}
