/*
 * A three-argument composable lambda that builds a clickable modifier with its own remembered
 * interaction source. The indication, enabled flag, label and click action are captured at
 * construction. invoke, running inside composition, creates or reuses a MutableInteractionSource,
 * asks c.a for the indication modifier, and appends the clickable after it.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposeBridges;

public final class b extends Lambda implements Function3 {
    public final Indication e;
    public final boolean f;
    public final String g;
    public final Function0 h;

    public b(Indication indication, boolean enabled, String label, Function0 onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The replace group brackets the remembered slot and must be closed by the endReplaceGroup
        // before the return, or the composer's groups go out of balance.
        composer2.startReplaceGroup(-1525724089);
        Object objRememberedValue = composer2.rememberedValue();
        // The first composition finds the empty sentinel and stores a new source. Recompositions
        // get that same instance back, so the indication and the clickable keep sharing one
        // source.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = InteractionSourceKt.MutableInteractionSource();
            composer2.updateRememberedValue(objRememberedValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) objRememberedValue;
        Modifier modifierIndicationFor = c.a(interactionSource, this.e);
        String label = this.g;
        Function0 onClick = this.h;
        boolean enabled = this.f;
        // The clickable is given a null indication. The visible indication comes only from the c.a
        // modifier in front of it, and both are driven by the same source.
        Modifier clickableModifier = modifierIndicationFor.then(ComposeBridges.clickable(Modifier.Companion, interactionSource, null, enabled, label, onClick));
        composer2.endReplaceGroup();
        return clickableModifier;
    }
}
