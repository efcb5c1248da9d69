package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * A route's arguments as its back-stack entry keeps them (SavedStateHandle): the recipe list drops its one-off
 * arguments ("importPanel", "entry") once it has acted on them, so they do not act again on the way back.
 */
public final class AnalyticsLogger {
    public final SavedStateHandle handle;

    public AnalyticsLogger(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** Drops argument [key]. */
    public void logEvent(String key) {
        handle.remove(key);
    }
}
