/*
 * Static forwarders: areEqual goes to Kotlin's null-aware equality check, and alpha goes to
 * Compose's Modifier.alpha.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual and Modifier.alpha, as the chat screen calls them. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static UiModifier alpha(Modifier modifier, float alpha) {
        // The modifier is unwrapped so Compose's alpha gets a plain Modifier, and the result is
        // wrapped back as a UiModifier.
        return UiModifier.of(AlphaKt.alpha(UiModifier.unwrap(modifier), alpha));
    }
}
