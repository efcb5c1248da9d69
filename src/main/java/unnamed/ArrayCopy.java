package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.copyInto under the tree's name. */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** copyInto(destination, destinationOffset, startIndex = 0, endIndex): bits 1 and 2 of [defaults] mark the defaults. */
    public static Object[] copyRangeDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaults) {
        return ArraysKt.copyInto(source, destination, (defaults & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
