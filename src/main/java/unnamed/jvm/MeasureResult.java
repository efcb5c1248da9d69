package unnamed.jvm;

/** A measured layout, as a modifier node returns it. */
public interface MeasureResult {
}
