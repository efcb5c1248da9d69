package unnamed;

import coil.size.Precision;

/** How exactly an image must match the requested size (Coil's Precision), one constant per value. */
public enum PrecisionType {
    EXACT(Precision.EXACT),
    INEXACT(Precision.INEXACT),
    AUTOMATIC(Precision.AUTOMATIC);

    public final Precision value;

    PrecisionType(Precision value) {
        this.value = value;
    }
}
