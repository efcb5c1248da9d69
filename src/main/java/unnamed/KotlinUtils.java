package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, as the chart legend names it. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The elements of list that provider's collection holds by identity (===), in list order. */
    public static java.util.ArrayList filterByIdentity(java.util.ArrayList list, ValueProvider provider) {
        java.util.Collection held = (java.util.Collection) provider.get();
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object element : list) {
            for (Object candidate : held) {
                if (candidate == element) {
                    result.add(element);
                    break;
                }
            }
        }
        return result;
    }
}
