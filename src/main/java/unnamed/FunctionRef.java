package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a view model's method (Kotlin's FunctionReferenceImpl): receiver, owner, name, signature. */
@SuppressWarnings("rawtypes")
public abstract class FunctionRef extends FunctionReferenceImpl {
    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
