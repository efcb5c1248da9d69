package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization for a layout node (materialize) and a float Animatable (mutableFloat). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Animatable(initialValue) with the default visibility threshold, 0.01. */
    public static Animatable mutableFloat(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01F);
    }
}
