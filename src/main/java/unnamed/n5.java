/*
 * A bound function reference that runs a no-argument method on its receiver when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument method: kind 24 is HomeViewModel::refresh. */
public final class n5 extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which uses them for the reference's
     * name, owner and equality checks.
     */
    public n5(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((HomeViewModel) this.receiver).refresh();
        return Unit.INSTANCE;
    }
}
