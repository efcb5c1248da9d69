package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The timeout goes into the message, e.g. 5000 gives "Timed out waiting for 5000 ms".
 */
public final class TimeoutCancellationException extends CancellationException
{
    public TimeoutCancellationException(final long n) {
        super("Timed out waiting for " + n + " ms");
    }

    // Sets an empty stack trace instead of capturing one
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(StackTraces.EMPTY);
        return this;
    }
}
