package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect with one or two keys (see el), and the charts' empty state. */
public final class EffectsKit {
    private EffectsKit() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        el.j(composer, block, key);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        el.k(key1, key2, block, composer);
    }

    /** The chart placeholder; bit 1 of defaults leaves out the modifier, bit 2 the message. */
    public static void EmptyState(int changed, int defaults, Composer composer, Modifier modifier, String message) {
        EmptyChartPlaceholder.render(changed, defaults, composer, modifier, message);
    }
}
