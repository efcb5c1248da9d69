package unnamed;

/** A closed range that can tell whether it holds no value. */
public interface IntRangeType {
    boolean isEmpty();
}
