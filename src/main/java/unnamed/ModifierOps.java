package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Modifier materialization and Modifier.composed for a layout node; an Animatable of a Float. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier)));
    }

    /** Modifier.composed: [factory] gets the modifier, the composer and 0, and gives the modifier to use. */
    public static UiModifier composed(Modifier modifier, Function3 factory) {
        return ChatBridges.composed(UiModifier.unwrap(modifier), factory);
    }

    public static AnimatableValue animatable(float initial) {
        return ChatBridges.animatable(initial);
    }
}
