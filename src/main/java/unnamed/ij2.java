package unnamed;

import coil.size.Scale;

/** How an image is scaled into the requested size (Coil's Scale), one constant per value. */
public enum ij2 {
    FILL(Scale.FILL),
    FIT(Scale.FIT);

    public final Scale value;

    ij2(Scale value) {
        this.value = value;
    }
}
