package unnamed;

/** The lookahead measurer AnimatedSizeNode keeps beside its transition. */
public interface LookaheadMeasurer {
}
