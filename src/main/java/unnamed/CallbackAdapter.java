package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An image composable's state listener that hands each new painter state to the caller's callback. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackAdapter implements ContinuationFunction {
    public final Function1 callback;
    public final int kind;

    public CallbackAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        callback.invoke(state);
        return Unit.INSTANCE;
    }
}
