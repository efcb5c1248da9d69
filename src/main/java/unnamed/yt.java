package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The outlined half of Updater.set for an Int value (the composite key hash): remember the value and
 * apply it to the current node.
 */
public final class yt {
    private yt() {
    }

    public static void u(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    /** String concatenation: first followed by second. */
    public static String l(String first, String second) {
        return first + second;
    }
}
