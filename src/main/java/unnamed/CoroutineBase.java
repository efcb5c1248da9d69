package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a member function bound to its receiver (Kotlin's FunctionReferenceImpl), the base of the tree's
 * merged callback classes; each subclass's own kind picks the member it stands for. The last flag word is the
 * compiler's and is not kept.
 */
public abstract class CoroutineBase extends FunctionReferenceImpl {
    public CoroutineBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
