package unnamed;

import java.io.Closeable;

/**
 * Binds registry to a lifecycle under tag. attached blocks a second attach until ON_DESTROY clears
 * it.
 */
public final class LifecycleAttachment implements ee1, Closeable {

    public final String tag;
    public final li2 registry;
    public boolean attached;

    public LifecycleAttachment(String tag, li2 registry) {
        this.tag = tag;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(
            ge1 lifecycleOwner,
            ae1 event
    ) {

        // Only ON_DESTROY is acted on; other events are ignored.
        if (event == ae1.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.f().i0(this);
        }
    }

    /**
     * close has nothing to release.
     */
    @Override
    public final void close() {
    }

    /**
     * Registers this with lifecycleOwner before passing tag and registry.e to saveCall.
     */
    public final void attach(ComposeUtils lifecycleOwner, si2 saveCall) {
        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.handleEvent(this);
            ri2 registerBinding = this.registry.e;
            saveCall.c(this.tag, registerBinding);

        } else {
            k.o("Already attached to lifecycleOwner");
        }
    }
}
