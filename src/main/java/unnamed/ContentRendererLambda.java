/*
 * Captures the arguments of one Popup call and, when invoked with a composer, calls Compose's
 * Popup again with the same position provider, dismiss callback, properties and content. The
 * constructor stores every value once; invoke only casts the composer and rebuilds the changed
 * flags.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of Compose's Popup(positionProvider, onDismissRequest, properties, content). */
public final class ContentRendererLambda extends LambdaBase implements Callback2 {
    public final PopupPositionProvider scope;
    public final ClickAction content;
    public final PopupProperties style;
    public final ComposableBlock parameters;
    public final int changedBits;
    public final int flags;

    public ContentRendererLambda(PopupPositionProvider uiScope, ClickAction clickAction, PopupProperties styleSpec,
                                 ComposableBlock block, int changed, int flags) {
        // Arity two matches invoke(composer, changed); the second argument is never read.
        super(2);
        this.scope = uiScope;
        this.content = clickAction;
        this.style = styleSpec;
        this.parameters = block;
        this.changedBits = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerContext c = (ComposerContext) composer;
        // Bit 0 is ORed into the saved changed mask before ImportSupport.interleaveBits turns it
        // into Popup's changed argument, while flags is passed through unchanged as the defaults
        // mask.
        int c1 = this.changedBits | 1;

        AndroidPopup_androidKt.Popup(this.scope, this.content, this.style, (Function2) this.parameters, c, ImportSupport.interleaveBits(c1), this.flags);
        return Unit.INSTANCE;
    }
}
