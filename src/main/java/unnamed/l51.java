/*
 * Gives Kotlin's equality operator to Java as n and the rounded edit icon as C.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == (n) and the manual-create icon (C). */
public final class l51 {
    private l51() {
    }

    public static boolean n(Object first, Object second) {
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal; otherwise it
        // calls first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static ImageVector C() {
        return EditKt.getEdit(Icons.Rounded.INSTANCE);
    }
}
