package unnamed;

import java.util.NoSuchElementException;

/** Failure helpers that the tree calls through one class. */
public final class Coroutines {
    private Coroutines() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
