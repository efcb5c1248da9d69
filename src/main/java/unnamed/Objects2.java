package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality and other helpers that the tree calls through one class. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The pen of the "create manually" import option. */
    public static ImageVectorHolder manualCreateIcon() {
        return new ImageVectorHolder(androidx.compose.material.icons.rounded.EditKt.getEdit(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
