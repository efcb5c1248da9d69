package unnamed;

/** Thrown when Koin is started a second time. */
public final class KoinAlreadyStartedException extends RuntimeException {
    public KoinAlreadyStartedException(String message) {
        super(message);
    }
}
