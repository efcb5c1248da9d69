package unnamed;

/** An observer of a lifecycle's start, stop and destroy (like DefaultLifecycleObserver, without the owner); each does nothing unless overridden. */
public interface LifecycleObserver {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
