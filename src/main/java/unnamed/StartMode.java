package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** A coroutine's start option under the tree's name, for {@link Builders#spawn}. */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public CoroutineStart start() {
        return CoroutineStart.valueOf(name());
    }
}
