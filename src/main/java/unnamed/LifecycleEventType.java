package unnamed;

import androidx.lifecycle.Lifecycle;

/** A Lifecycle.Event the chat screen reacts to. */
public final class LifecycleEventType {
    public static final LifecycleEventType ON_RESUME = new LifecycleEventType(Lifecycle.Event.ON_RESUME);

    public final Lifecycle.Event value;

    private LifecycleEventType(Lifecycle.Event value) {
        this.value = value;
    }
}
