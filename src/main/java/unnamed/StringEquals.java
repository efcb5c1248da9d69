package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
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

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A page's title bar: a back button that runs onBack, then the title. */
    public static void sectionTitle(String title, Function0 onBack, Composer composer, int changed) {
        ComposeBridges.sectionTitle(title, onBack, composer, 0);
    }
}
