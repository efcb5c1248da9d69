package unnamed;

/** One point of a chart's series; a SinglePoint wraps one. */
public interface PointValue {
}
