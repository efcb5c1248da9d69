package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer(block) under the tree's letter. */
public final class a {
    private a() {
    }

    public static unnamed.UiModifier a(Modifier modifier, Function1 block) {
        return unnamed.UiModifier.of(GraphicsLayerModifierKt.graphicsLayer(unnamed.UiModifier.real(modifier), block));
    }
}
