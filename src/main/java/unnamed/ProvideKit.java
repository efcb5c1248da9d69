/*
 * Lets Java callers reach Compose's CompositionLocalProvider, passing the values, content,
 * composer and changed flags straight through, so content composes with all the values provided.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider for several values. */
public final class ProvideKit {
    private ProvideKit() {
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
