package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, as the chart legend names it. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
