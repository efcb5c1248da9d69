package unnamed;

/**
 * A lazy value computed without any thread guard (Kotlin's UnsafeLazyImpl): action is the initializer and
 * handler the value, AppGlobals.DEFAULT_HANDLER until computed.
 */
public final class TweenAnimation implements AppearanceSpec {
    public ClickAction action;
    public Object handler = AppGlobals.DEFAULT_HANDLER;

    @Override
    public Object getValue() {
        if (handler == AppGlobals.DEFAULT_HANDLER) {
            handler = action.invoke();
            action = null;
        }
        return handler;
    }

    @Override
    public boolean isInitialized() {
        return handler != AppGlobals.DEFAULT_HANDLER;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
