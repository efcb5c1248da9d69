package androidx.compose.foundation;

import unnamed.LambdaBase;
import unnamed.ChatProcessor;
import unnamed.ClickAction;
import unnamed.ComposerCompanion;
import unnamed.Composer;
import unnamed.Indication;
import unnamed.Modifier;
import unnamed.SuspendFunction3;

/**
 * Composed factory used by a.d when the indication is not a node factory and the caller supplied
 * no interaction source.
 */
public final class b extends LambdaBase implements SuspendFunction3 {
    public final Indication e;
    public final boolean f;
    public final String g;
    public final ClickAction h;

    public b(Indication indication, boolean enabled, String label, ClickAction onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = onClick;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        composer2.W(-1525724089);
        // A ChatProcessor is created only when nothing is remembered yet and is reused on later
        // recompositions. This keeps interaction state stable, and the indication and the
        // clickable share one instance.
        Object objRememberedValue = composer2.rememberedValue();
        if (objRememberedValue == ComposerCompanion.EMPTY) {
            objRememberedValue = new ChatProcessor();
            composer2.updateRememberedValue(objRememberedValue);
        }
        ChatProcessor interactionSource = (ChatProcessor) objRememberedValue;
        Modifier modifierIndicationFor = c.a(interactionSource, this.e);
        String label = this.g;
        ClickAction onClick = this.h;
        boolean enabled = this.f;
        Modifier clickableModifier = modifierIndicationFor.then(new ClickableElement(interactionSource, null, enabled, label, onClick));
        composer2.p(false);
        return clickableModifier;
    }
}
