package unnamed;

/** The size class asked of a network image (kf3.o). */
public enum n11 {
    LARGE
}
