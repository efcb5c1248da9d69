package unnamed;

/** A curve function sampled at a number of points. */
public final class SampledCurve {
    public final int samples;
    public final CurveFunction function;

    public SampledCurve(int samples, CurveFunction function) {
        this.samples = samples;
        this.function = function;
    }
}
