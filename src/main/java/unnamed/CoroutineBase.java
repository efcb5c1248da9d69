package unnamed;

/**
 * A reference to a member function bound to its receiver (Kotlin's FunctionReferenceImpl), the base of the tree's
 * merged callback classes; each subclass's own kind picks the member it stands for. The last flag word is the
 * compiler's and is not kept. It is a FunctionRef, as the screens hold such references (e.g. the recipe list's refresh).
 */
public abstract class CoroutineBase extends FunctionRef {
    public CoroutineBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
