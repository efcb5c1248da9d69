/*
 * Exposes one shared TwoWayConverter that wraps the IntOffset converter from VectorConverters.
 */
package unnamed;

/** IntOffset's VectorConverter. */
public final class IntOffsetConverters {
    public static final TwoWayConverter INSTANCE = new TwoWayConverter(VectorConverters.intOffsetConverter);

    private IntOffsetConverters() {
    }
}
