/*
 * A Kotlin function reference to isCtrlPressed that takes one key event, unwraps the
 * KeyEventWrapper and returns whether Ctrl is held.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KCallable;

public final class CtrlPressedReference extends FunctionReference implements ContinuationFunction {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new CtrlPressedReference(CallableReference.NO_RECEIVER, DateParser.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public KCallable computeReflected() {
        // Returns the reference itself instead of doing a reflective lookup.
        return this;
    }

    @Override
    public Object invoke(Object o) {
        return ((KeyEventWrapper) o).event.isCtrlPressed();
    }

    public CtrlPressedReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Arity 1 matches invoke taking a single argument.
        super(1, receiver, owner, name, signature, flags);
    }
}
