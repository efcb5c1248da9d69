/*
 * Applies graphicsLayer with a block that sets layer properties, unwrapping the modifier first and
 * wrapping the result with UiModifier.of.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import unnamed.UiModifier;

import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer(block) under the tree's letter. */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, Function1 block) {
        return UiModifier.of(GraphicsLayerModifierKt.graphicsLayer(UiModifier.unwrap(modifier), block));
    }
}
