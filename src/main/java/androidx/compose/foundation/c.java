/*
 * Maps an Indication to the modifier that draws it for an interaction source, and holds the
 * composition local that supplies the current indication.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class c {
    public static final ProvidableCompositionLocal a = IndicationKt.getLocalIndication();

    /**
     * A null indication yields the empty Modifier.Companion. A node factory becomes an
     * IndicationModifierElement directly. Any other indication goes through
     * IndicationKt.indication applied to an empty modifier.
     */
    public static final Modifier a(MutableInteractionSource interactionSource, Indication indication) {
        Modifier modifier = Modifier.Companion;
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication);
        }
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
