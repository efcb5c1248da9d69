package unnamed;

/** Compose's internal precondition failures (checkPreconditionNotNull and friends): an illegal state. */
public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
