package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The outlined half of Updater.set for the composite key hash: remember it and apply it to the node. */
public final class StringFormat {
    private StringFormat() {
    }

    public static void applyCompositeKeyHash(int value, Composer composer, int applied, Function2 block) {
        yt.u(value, composer, applied, block);
    }
}
