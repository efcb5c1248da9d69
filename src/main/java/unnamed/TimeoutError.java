package unnamed;

/** Reading the recipe took too long; the user may try again. */
public final class TimeoutError implements ImportFailure {
    public static final TimeoutError INSTANCE = new TimeoutError();

    private TimeoutError() {
    }

    @Override
    public String toString() {
        return "TimeoutError";
    }
}
