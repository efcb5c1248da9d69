/*
 * Renders one of three sections around a given modifier, chosen by the arity fixed at
 * construction. Each branch passes its own fixed changed flags instead of the caller's value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ModifierLambda implements SuspendFunction2 {
    public final Modifier modifier;
    public final int arity;

    /**
     * The first int is not read.
     */
    public ModifierLambda(int ignored, int arity, Modifier modifier) {
        this.arity = arity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int arity = this.arity;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        ComposerContext composer = (ComposerContext) composerArg;
        ((Integer) changedArg).getClass();
        switch (arity) {
            case 0:
                Builders.section(modifier, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                return unit;
            case 1:
                PrimarySection.render(modifier, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                return unit;
            // Covers arity 2 and any other value.
            default:
                SecondarySection.render(modifier, composer, ComposeRuntimeUtils.updateChangedFlags(7));
                return unit;
        }
    }
}
