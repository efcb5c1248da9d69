package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The materialized modifier as the tree's modifier type (a UiModifier, so also a Model). */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier)));
    }
}
