package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** LaunchedEffect for the tree's SuspendBlock bodies (el.j, el.k) and Modifier.border, as the recipe list calls them. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Composer composer, SuspendBlock block, Object key) {
        el.j(composer, (kotlin.jvm.functions.Function2) RecipeListKitKt.effectOf(block), key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectKeyed(Object key1, Object key2, SuspendBlock block, Composer composer) {
        el.k(key1, key2, (kotlin.jvm.functions.Function2) RecipeListKitKt.effectOf(block), composer);
    }

    /** Modifier.border([width] dp, packed [color], [shape]). */
    public static UiModifier border(float width, long color, Modifier modifier, Shape shape) {
        return UiModifier.of(RecordScreenBridges.recordBorder(UiModifier.unwrap(modifier), width, color, (Shape) TreeWrapper.unwrap(shape)));
    }
}
