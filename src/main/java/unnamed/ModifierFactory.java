package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier functions the tree's layouts call through one class, returning {@link UiModifier}s. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** ComposedModifierKt.materializeModifier: the composed elements of [modifier] resolved in this composition. */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier)));
    }

    /** [modifier] then [element]. */
    public static UiModifier withElement(Modifier modifier, Modifier element) {
        return UiModifier.of(modifier).then(element);
    }
}
