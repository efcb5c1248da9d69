package unnamed;

/** kotlin.Result's exceptionOrNull for a result held as a plain value: the exception of a Failure, else null. */
public final class ImageFetchTask {
    private ImageFetchTask() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
