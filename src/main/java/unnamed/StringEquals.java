package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, under the tree's name. */
public final class StringEquals {
    private StringEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
