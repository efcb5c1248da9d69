package unnamed;

/** The base curve an AlignmentBias maps from. */
public interface CurveSource {
}
