package unnamed;

import coil.size.Dimension;
import coil.size.Scale;

/** A target dimension in pixels as Coil's decoder takes it (Coil's Dimension.toPx): an undefined side is unbounded. */
public final class DimensionResolver {
    private DimensionResolver() {
    }

    /** The pixels of [dimension]; undefined gives Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT. */
    public static int resolve(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
