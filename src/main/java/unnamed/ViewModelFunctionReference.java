package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A bound reference to a view model's one-argument method (vm::onSearchChange, vm::selectCategory): invoked with the
 * argument, it runs the receiver's method of that name taking a String.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelFunctionReference extends FunctionRef implements ContinuationFunction {
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        try {
            receiver.getClass().getMethod(getName(), String.class).invoke(receiver, argument);
            return kotlin.Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
