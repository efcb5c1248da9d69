/*
 * Registers registry's saved-state provider under tag with a SavedStateRegistry and observes a
 * Lifecycle until it is destroyed. attached makes a second attach call fail. ON_DESTROY clears
 * attached and removes the observer, after which attach can run again. close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.io.Closeable;

public final class LifecycleAttachment implements LifecycleEventObserver, Closeable {

    public final String tag;
    public final SavedStateHandle registry;
    public boolean attached;

    public LifecycleAttachment(String tag, SavedStateHandle registry) {
        this.tag = tag;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(
            LifecycleOwner lifecycleOwner,
            Lifecycle.Event event
    ) {

        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }

    /**
     * Registers this with lifecycleOwner before passing tag and registry's saved-state provider to saveCall.
     */
    public final void attach(Lifecycle lifecycleOwner, SavedStateRegistry saveCall) {
        // Despite their names, lifecycleOwner is the Lifecycle being observed, and saveCall is the
        // registry that receives the provider.
        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            SavedStateRegistry.SavedStateProvider registerBinding = this.registry.savedStateProvider();
            saveCall.registerSavedStateProvider(this.tag, registerBinding);

        } else {
            // Reached by a second attach with no ON_DESTROY in between, and nothing is registered
            // again.
            Preconditions.illegalState("Already attached to lifecycleOwner");
        }
    }
}
