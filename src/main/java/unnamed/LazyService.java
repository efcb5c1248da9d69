package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A value computed once under a lock by its initializer (Kotlin's lazy(initializer), synchronized). */
public final class LazyService implements AppearanceSpec {
    private final Lazy<Object> lazy;

    public LazyService(ClickAction initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
