package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, as the chart legend names it. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Updater.set: writes the value into the node when inserting or when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Modifier.clickable; the interaction source and indication are left to their defaults. */
    public static Modifier clickable(Modifier modifier, Function0 onClick, Object interactionSource, Object indication, int defaults) {
        return ComposeBridges.clickable(modifier, onClick);
    }
}
