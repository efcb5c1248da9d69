/*
 * Captures the arguments of a composable call and, when invoked with a Composer, forwards them to
 * showContent together with the changed flags derived from the stored value with its lowest bit
 * set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker
extends LambdaBase
implements SuspendFunction2 {
    public final long timeoutMillis;
    public final Scope scope;
    public final String tag;
    public final ContentModel model;
    public final int changed;

    public ComposeInvoker(Scope scope, String string, ContentModel model, long l, int n) {
        super(2);
        this.scope = scope;
        this.tag = string;
        this.model = model;
        this.timeoutMillis = l;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The int argument passed in is ignored; the flags come only from the value captured at
        // construction.
        int n = ImportSupport.interleaveBits(this.changed | 1);
        ComposeFunctions.showContent(this.scope, this.tag, this.model, this.timeoutMillis, composer, n);
        return Unit.INSTANCE;
    }
}
