/*
 * Holds a fixed pair of ContinuationFunction references.
 */
package unnamed;

public final class DualRef {

    public final ContinuationFunction first;
    public final ContinuationFunction second;

    public DualRef(ContinuationFunction ref1, ContinuationFunction ref2) {
        this.first = ref1;
        this.second = ref2;
    }
}
