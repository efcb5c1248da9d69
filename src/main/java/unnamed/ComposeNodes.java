package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set's Int half for a layout node's compound key hash, as the update host calls it. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void applyKeyHash(int value, Composer composer, int applied, Function2 setter) {
        StringFormat.applyKeyHash(value, composer, applied, setter);
    }
}
