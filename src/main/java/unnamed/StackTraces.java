package unnamed;

/** Shared stack-trace values: an exception that skips capturing its trace sets EMPTY. */
public final class StackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraces() {
    }
}
