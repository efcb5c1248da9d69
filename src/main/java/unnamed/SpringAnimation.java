/*
 * Holds a value computed on first demand. getValue returns the published value once the sentinel
 * is gone; otherwise it runs the initializer and publishes the result with compareAndSet, so only
 * the first published result is kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lazy value whose first published computation wins (Kotlin's SafePublicationLazyImpl): action is the
 * initializer and handler the value, AppGlobals.DEFAULT_HANDLER until one is published.
 */
public final class SpringAnimation implements AppearanceSpec {
    /**
     * newUpdater needs handler to stay a volatile Object field with this exact name, or class
     * initialization fails.
     */
    private static final AtomicReferenceFieldUpdater<SpringAnimation, Object> HANDLER =
            AtomicReferenceFieldUpdater.newUpdater(SpringAnimation.class, Object.class, "handler");

    public volatile ClickAction action;
    public volatile Object handler = AppGlobals.DEFAULT_HANDLER;

    @Override
    public Object getValue() {
        Object value = handler;
        if (value != AppGlobals.DEFAULT_HANDLER) {
            return value;
        }
        ClickAction initializer = action;
        if (initializer != null) {
            // Several threads may run the initializer at once; only the compareAndSet winner's
            // result is kept.
            Object computed = initializer.invoke();
            if (HANDLER.compareAndSet(this, AppGlobals.DEFAULT_HANDLER, computed)) {
                action = null;
                return computed;
            }
        }
        // Reached after a lost compareAndSet or a cleared action, so this reads the value another
        // thread published.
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
