/*
 * Builds Compose's graphicsLayer modifier from the layer block on the empty Modifier and hands it
 * to UiModifier, so it chains as one element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer(block) as one element. */
public final class LayerModifierLambda extends UiModifier {
    public final int kind;

    @SuppressWarnings("unchecked")
    public LayerModifierLambda(int kind, Function1 block) {
        super(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block));
        this.kind = kind;
    }
}
