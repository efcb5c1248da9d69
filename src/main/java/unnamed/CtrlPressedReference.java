package unnamed;

public final class CtrlPressedReference extends FunctionReferenceBase implements ContinuationFunction {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new CtrlPressedReference(CallableReceivers.NONE, DateParser.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public ReflectedFunction getReflectionDelegate() {
        return this;
    }

    @Override
    public Object invoke(Object o) {
        // Returns whether Ctrl was held for the wrapped Android KeyEvent; the result is autoboxed
        // to Boolean for the generic function interface.
        return ((KeyEventWrapper) o).event.isCtrlPressed();
    }

    public CtrlPressedReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
