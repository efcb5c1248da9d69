package unnamed;

/** A failed runCatching result under the tree's name (Kotlin's Result.Failure): the value of a call that threw. */
public final class fg2 {
    public final Throwable exception;

    public fg2(Throwable exception) {
        this.exception = exception;
    }
}
