package unnamed;

import java.util.ArrayList;

/**
 * The release listeners a view keeps in its tag while it sits in a pooling container (the pooling-container
 * listener holder): onRelease calls them, last added first.
 */
public final class PoolingListenerHolder {
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).run();
        }
    }
}
