package androidx.compose.foundation;

import unnamed.DateParser;
import unnamed.ComposeFactory;
import unnamed.ChatProcessor;
import unnamed.Indication;
import unnamed.IndicationLambda;
import unnamed.IndicationProvider;
import unnamed.ModifierCompanion;
import unnamed.Modifier;
import unnamed.IndicationNodeFactory;

public abstract class c {
    public static final IndicationProvider a = new IndicationProvider(ComposeFactory.defaultIndication);

    /**
     * A null indication yields the empty modifier. A node factory becomes an element directly. Any
     * other indication is wrapped in a composed modifier.
     */
    public static final Modifier a(ChatProcessor interactionSource, Indication indication) {
        Modifier modifier = ModifierCompanion.EMPTY;
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication);
        }
        return DateParser.composed(modifier, new IndicationLambda(4, indication, interactionSource));
    }
}
