/*
 * Adds a semantics element through Compose's extension, unwrapping the incoming modifier first and
 * wrapping the result as a UiModifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics under the tree's name, returning a {@link UiModifier}. */
public final class SemanticsOps {
    private SemanticsOps() {
    }

    /**
     * The raw properties function goes straight into Compose's typed parameter, which is the
     * unchecked conversion silenced here.
     */
    @SuppressWarnings("unchecked")
    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return UiModifier.of(SemanticsModifierKt.semantics(UiModifier.unwrap(modifier), mergeDescendants, properties));
    }
}
