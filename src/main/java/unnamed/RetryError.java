package unnamed;

/** One of several photos could not be read; [imageIndex] is its number from the message, or null. */
public final class RetryError implements ImportFailure {
    public final Integer imageIndex;

    public RetryError(Integer imageIndex) {
        this.imageIndex = imageIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetryError && java.util.Objects.equals(imageIndex, ((RetryError) other).imageIndex);
    }

    @Override
    public int hashCode() {
        return imageIndex != null ? imageIndex.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RetryError(imageIndex=" + imageIndex + ")";
    }
}
