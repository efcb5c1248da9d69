package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl) under the tree's name: subclasses implement invoke for
 * their arity; called with no arguments, it runs the receiver's method of that name that takes none (model::load).
 */
@SuppressWarnings("rawtypes")
public class FunctionReference extends FunctionReferenceImpl implements Callback0 {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The tree's form, with R8's two trailing flags (unused). */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        try {
            Object result = receiver.getClass().getMethod(getName()).invoke(receiver);
            return result == null ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
