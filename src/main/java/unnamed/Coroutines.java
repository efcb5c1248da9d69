package unnamed;

import java.util.NoSuchElementException;

/** Failure helpers that the tree calls through one class. */
public final class Coroutines {
    private Coroutines() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** first()/last()/max() of an empty collection. */
    public static void failEmptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }

    /** A lookup that found nothing, with its message. */
    public static void failWithMessage(String message) {
        throw new NoSuchElementException(message);
    }
}
