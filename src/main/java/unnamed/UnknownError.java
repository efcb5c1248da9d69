package unnamed;

/** An import failure with no more specific cause (a page that would not open, a bad link, a network error). */
public final class UnknownError implements ImportFailure {
    public static final UnknownError INSTANCE = new UnknownError();

    private UnknownError() {
    }

    @Override
    public String toString() {
        return "UnknownError";
    }
}
