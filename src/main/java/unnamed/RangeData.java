package unnamed;

/** The content that an IndexRange of a list of intervals carries. */
public interface RangeData {
}
