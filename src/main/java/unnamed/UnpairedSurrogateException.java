/*
 * Thrown for an unpaired surrogate, with a message naming its index and the limit.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int limit) {
        super(ComposerHelper.format(index, limit, "Unpaired surrogate at index ", " of "));
    }
}
