package unnamed;

/**
 * The content that an IndexRange of a list of intervals carries: its items' key and content-type factories (each
 * a ContinuationFunction from the index inside the interval; the key factory may be null).
 */
public class RangeData {
    public final Object keyFactory;
    public final Object typeFactory;

    public RangeData(Object keyFactory, Object typeFactory) {
        this.keyFactory = keyFactory;
        this.typeFactory = typeFactory;
    }
}
